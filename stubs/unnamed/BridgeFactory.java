// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class BridgeFactory implements Lazy {
    public BridgeFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
