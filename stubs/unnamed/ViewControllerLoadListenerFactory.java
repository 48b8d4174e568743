// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ViewControllerLoadListenerFactory implements Provider {
    public ViewControllerLoadListenerFactory(Provider provider1, Provider provider2) {}
    public Object get() { return null; }
}
