// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ObserverSourceFactory implements Lazy {
    public ObserverSourceFactory(Lazy lazy) {}
    public Object get() { return null; }
}
