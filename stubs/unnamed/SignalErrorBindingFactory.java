// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SignalErrorBindingFactory implements Lazy {
    public SignalErrorBindingFactory(Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
