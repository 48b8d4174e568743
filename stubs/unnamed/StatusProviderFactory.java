// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class StatusProviderFactory implements Lazy {
    public StatusProviderFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
