// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdDispatcherFactory implements Lazy {
    public AdDispatcherFactory(NavigationModule navigationModule) {}
    public Object get() { return null; }
}
