// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class JsonFactory implements Lazy {
    public JsonFactory(Lazy lazy) {}
    public Object get() { return null; }
}
