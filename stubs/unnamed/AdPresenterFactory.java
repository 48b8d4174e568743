// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdPresenterFactory implements Provider {
    public AdPresenterFactory(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Lazy lazy, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {}
    public Object get() { return null; }
}
