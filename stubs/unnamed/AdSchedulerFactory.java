// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdSchedulerFactory implements Provider {
    public static AdSchedulerFactory create(Provider provider1, Provider provider2, Lazy lazy1, Provider provider3, Lazy lazy2, Lazy lazy3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Lazy lazy4, Provider provider9) { return null; }
    public Object get() { return null; }
}
