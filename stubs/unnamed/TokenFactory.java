// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TokenFactory implements Lazy {
    public TokenFactory(Lazy lazy) {}
    public Object get() { return null; }
}
