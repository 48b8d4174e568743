// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ContentUrlOptOutHandlerFactory implements Lazy {
    public ContentUrlOptOutHandlerFactory(Lazy lazy) {}
    public Object get() { return null; }
}
