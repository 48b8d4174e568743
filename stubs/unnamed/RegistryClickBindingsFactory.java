// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RegistryClickBindingsFactory implements Lazy {
    public RegistryClickBindingsFactory(NetworkHolder networkHolder, Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
