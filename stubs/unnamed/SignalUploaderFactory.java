// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SignalUploaderFactory implements Lazy {
    public SignalUploaderFactory(Lazy lazy1, ProviderSet providerSet, Lazy lazy2) {}
    public Object get() { return null; }
}
