// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ItemEmitterFactory implements Lazy {
    public ItemEmitterFactory(Lazy lazy) {}
    public Object get() { return null; }
}
