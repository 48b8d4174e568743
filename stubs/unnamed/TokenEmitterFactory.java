// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TokenEmitterFactory implements Lazy {
    public TokenEmitterFactory(Lazy lazy) {}
    public Object get() { return null; }
}
