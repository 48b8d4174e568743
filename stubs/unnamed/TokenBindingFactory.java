// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TokenBindingFactory implements Lazy {
    public TokenBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
