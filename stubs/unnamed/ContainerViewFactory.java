// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ContainerViewFactory implements Provider {
    public ContainerViewFactory(ScreenModule screenModule) {}
    public Object get() { return null; }
}
