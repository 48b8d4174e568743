// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ClockFactory implements Lazy {
    public ClockFactory(ScreenModule screenModule) {}
    public ClockFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
