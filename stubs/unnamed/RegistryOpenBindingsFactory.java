// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RegistryOpenBindingsFactory implements Lazy {
    public RegistryOpenBindingsFactory(NetworkHolder networkHolder, Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
