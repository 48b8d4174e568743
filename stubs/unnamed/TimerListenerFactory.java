// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TimerListenerFactory implements Lazy {
    public TimerListenerFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
