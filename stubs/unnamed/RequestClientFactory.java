// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RequestClientFactory implements Provider {
    public RequestClientFactory(Lazy lazy) {}
    public Object get() { return null; }
}
