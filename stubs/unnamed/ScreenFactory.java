// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ScreenFactory implements Lazy {
    public ScreenFactory(ScreenModule screenModule, ScreenControllerFactory screenControllerFactory) {}
    public Object get() { return null; }
}
