// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ThemeShowSetFactory implements Lazy {
    public ThemeShowSetFactory(ScreenModule screenModule, Lazy lazy) {}
    public Object get() { return null; }
}
