// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class HookRegistryFactory implements Lazy {
    public HookRegistryFactory(Lazy lazy) {}
    public Object get() { return null; }
}
