// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ViewControllerVisibilityListenerFactory implements Provider {
    public ViewControllerVisibilityListenerFactory(Provider provider1, Provider provider2) {}
    public Object get() { return null; }
}
