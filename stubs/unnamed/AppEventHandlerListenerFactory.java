// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AppEventHandlerListenerFactory implements Provider {
    public AppEventHandlerListenerFactory(Provider provider1, Provider provider2) {}
    public Object get() { return null; }
}
