// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class HttpClientFactory implements Lazy {
    public HttpClientFactory(Lazy lazy) {}
    public Object get() { return null; }
}
