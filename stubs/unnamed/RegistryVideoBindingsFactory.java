// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RegistryVideoBindingsFactory implements Lazy {
    public RegistryVideoBindingsFactory(NetworkHolder networkHolder, Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
