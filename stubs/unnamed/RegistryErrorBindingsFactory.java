// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RegistryErrorBindingsFactory implements Lazy {
    public RegistryErrorBindingsFactory(NetworkHolder networkHolder, Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
