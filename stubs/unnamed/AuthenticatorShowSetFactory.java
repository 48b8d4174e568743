// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AuthenticatorShowSetFactory implements Lazy {
    public AuthenticatorShowSetFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3) {}
    public Object get() { return null; }
}
