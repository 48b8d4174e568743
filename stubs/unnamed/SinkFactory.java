// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SinkFactory implements Lazy {
    public SinkFactory(Lazy lazy) {}
    public Object get() { return null; }
}
