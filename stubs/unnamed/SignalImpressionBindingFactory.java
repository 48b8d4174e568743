// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SignalImpressionBindingFactory implements Lazy {
    public SignalImpressionBindingFactory(Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
