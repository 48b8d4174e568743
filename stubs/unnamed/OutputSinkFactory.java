// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class OutputSinkFactory implements Lazy {
    public OutputSinkFactory(Lazy lazy) {}
    public Object get() { return null; }
}
