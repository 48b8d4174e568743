// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CryptoFactory implements Lazy {
    public CryptoFactory(Lazy lazy) {}
    public Object get() { return null; }
}
