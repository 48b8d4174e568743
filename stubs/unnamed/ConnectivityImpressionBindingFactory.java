// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ConnectivityImpressionBindingFactory implements Lazy {
    public ConnectivityImpressionBindingFactory(ConnectivityCheckerFactory connectivityCheckerFactory, Empties empties) {}
    public Object get() { return null; }
}
