// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RegistryCloseBindingsFactory implements Lazy {
    public RegistryCloseBindingsFactory(NetworkHolder networkHolder, Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
