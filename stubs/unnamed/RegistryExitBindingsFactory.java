// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RegistryExitBindingsFactory implements Lazy {
    public RegistryExitBindingsFactory(NetworkHolder networkHolder, Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
