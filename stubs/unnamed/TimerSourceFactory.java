// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TimerSourceFactory implements Lazy {
    public TimerSourceFactory(Empties empties, Lazy lazy) {}
    public Object get() { return null; }
}
