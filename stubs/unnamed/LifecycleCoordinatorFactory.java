// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LifecycleCoordinatorFactory implements Provider {
    public LifecycleCoordinatorFactory(Provider provider1, Provider provider2) {}
    public Object get() { return null; }
}
