// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ComponentFactoryModule {
    public static Lazy<ComponentFactory> create(Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4, FeatureListFactory featureListFactory, Lazy lazy5, Lazy lazy6, Lazy lazy7, Lazy lazy8, LoaderWrapperFactory loaderWrapperFactory) { return null; }
}
