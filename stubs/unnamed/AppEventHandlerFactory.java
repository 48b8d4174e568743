// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AppEventHandlerFactory implements Provider {
    public AppEventHandlerFactory(Provider provider, Lazy lazy) {}
    public Object get() { return null; }
}
