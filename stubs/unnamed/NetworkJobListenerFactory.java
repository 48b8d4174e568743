// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NetworkJobListenerFactory implements Lazy {
    public NetworkJobListenerFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
