// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ScreenStateFactory implements Lazy {
    public ScreenStateFactory(Lazy lazy) {}
    public Object get() { return null; }
}
