// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ClickTrackerExposureBindingFactory implements Lazy {
    public ClickTrackerExposureBindingFactory(SessionHelper sessionHelper, Lazy lazy) {}
    public Object get() { return null; }
}
