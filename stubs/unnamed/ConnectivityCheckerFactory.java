// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ConnectivityCheckerFactory implements Lazy {
    public ConnectivityCheckerFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
