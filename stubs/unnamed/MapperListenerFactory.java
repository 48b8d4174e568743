// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class MapperListenerFactory implements Lazy {
    public MapperListenerFactory(Lazy lazy) {}
    public Object get() { return null; }
}
