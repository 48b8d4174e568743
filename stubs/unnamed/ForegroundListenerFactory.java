// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ForegroundListenerFactory implements Lazy {
    public ForegroundListenerFactory(Lazy lazy) {}
    public Object get() { return null; }
}
