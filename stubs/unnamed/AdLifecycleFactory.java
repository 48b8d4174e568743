// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdLifecycleFactory implements Lazy {
    public AdLifecycleFactory(NavigationModule navigationModule, Object value1, Object value2) {}
    public Object get() { return null; }
}
