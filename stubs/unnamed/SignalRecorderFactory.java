// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SignalRecorderFactory implements Lazy {
    public SignalRecorderFactory(Lazy lazy) {}
    public Object get() { return null; }
}
