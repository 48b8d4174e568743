// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NetworkStatusFactory implements Lazy {
    public NetworkStatusFactory(Lazy lazy) {}
    public Object get() { return null; }
}
