// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LoadCoordinatorFactory implements Provider {
    public LoadCoordinatorFactory(Provider provider1, Provider provider2) {}
    public Object get() { return null; }
}
