// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ContentHostFactory implements Provider {
    public ContentHostFactory(ScreenModule screenModule, Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
