// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ThemeLifecycleSetFactory implements Lazy {
    public ThemeLifecycleSetFactory(ScreenModule screenModule, Lazy lazy) {}
    public Object get() { return null; }
}
