// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ContentRendererLoadListenerFactory implements Provider {
    public ContentRendererLoadListenerFactory(ScreenModule screenModule, Provider provider1, Provider provider2) {}
    public Object get() { return null; }
}
