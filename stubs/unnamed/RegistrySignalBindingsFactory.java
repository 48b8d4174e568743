// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RegistrySignalBindingsFactory implements Lazy {
    public RegistrySignalBindingsFactory(NetworkHolder networkHolder, Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
