// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RequestFactory implements Lazy {
    public RequestFactory(Lazy lazy) {}
    public Object get() { return null; }
}
