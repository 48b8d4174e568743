// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SignalSourceFactory implements Lazy {
    public SignalSourceFactory(Empties empties) {}
    public Object get() { return null; }
}
