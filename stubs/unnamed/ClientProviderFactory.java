// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ClientProviderFactory implements Lazy {
    public ClientProviderFactory(Lazy lazy) {}
    public Object get() { return null; }
}
