// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AuthEmitterFactory implements Lazy {
    public AuthEmitterFactory(Lazy lazy) {}
    public Object get() { return null; }
}
