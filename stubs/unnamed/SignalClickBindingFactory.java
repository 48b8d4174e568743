// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SignalClickBindingFactory implements Lazy {
    public SignalClickBindingFactory(Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
