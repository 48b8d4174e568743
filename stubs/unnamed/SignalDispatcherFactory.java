// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SignalDispatcherFactory implements Lazy {
    public SignalDispatcherFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
