// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CustomRendererDelegateFactory implements Lazy {
    public CustomRendererDelegateFactory(ConfigHolder configHolder) {}
    public Object get() { return null; }
}
