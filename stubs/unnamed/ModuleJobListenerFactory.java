// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ModuleJobListenerFactory implements Lazy {
    public ModuleJobListenerFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
