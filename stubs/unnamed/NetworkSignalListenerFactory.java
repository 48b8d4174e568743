// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NetworkSignalListenerFactory implements Lazy {
    public NetworkSignalListenerFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
