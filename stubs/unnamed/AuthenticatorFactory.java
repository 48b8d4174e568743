// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AuthenticatorFactory implements Lazy {
    public static AuthenticatorFactory create(Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4, Lazy lazy5) { return null; }
    public Object get() { return null; }
}
