// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class PingerImpressionBindingFactory implements Lazy {
    public PingerImpressionBindingFactory(RouterModule routerModule, Lazy lazy) {}
    public Object get() { return null; }
}
