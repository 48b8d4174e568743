// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdRouterFactory implements Lazy {
    public AdRouterFactory(Lazy lazy) {}
    public Object get() { return null; }
}
