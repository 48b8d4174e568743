// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ModuleCoordinatorFactory implements Lazy {
    public ModuleCoordinatorFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
