// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LoaderFactory implements Lazy {
    public LoaderFactory(HostModule hostModule) {}
    public Object get() { return null; }
}
