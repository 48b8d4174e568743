// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class MapperFactory implements Lazy {
    public MapperFactory(Lazy lazy) {}
    public Object get() { return null; }
}
