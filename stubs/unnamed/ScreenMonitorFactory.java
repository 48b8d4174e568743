// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ScreenMonitorFactory implements Lazy {
    public ScreenMonitorFactory(ScreenStateFactory screenStateFactory, Lazy lazy) {}
    public Object get() { return null; }
}
