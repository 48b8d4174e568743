// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class MetricsBindingFactory implements Lazy {
    public MetricsBindingFactory(SessionHelper sessionHelper, Lazy lazy) {}
    public Object get() { return null; }
}
