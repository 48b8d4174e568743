// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ForegroundSignalBindingFactory implements Lazy {
    public ForegroundSignalBindingFactory(ForegroundListenerFactory foregroundListenerFactory, Empties empties) {}
    public Object get() { return null; }
}
