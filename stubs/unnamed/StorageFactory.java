// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class StorageFactory implements Lazy {
    public StorageFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
