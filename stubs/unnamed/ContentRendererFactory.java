// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ContentRendererFactory implements Provider {
    public ContentRendererFactory(Provider provider, Lazy lazy1, Lazy lazy2, ContainerViewFactory containerViewFactory, ClockFactoryHolder clockFactoryHolder) {}
    public Object get() { return null; }
}
