// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class WindowShowBindingFactory implements Lazy {
    public WindowShowBindingFactory(ScreenModule screenModule, Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
