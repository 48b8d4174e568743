// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ShowListenerSetFactory implements Lazy {
    public ShowListenerSetFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
