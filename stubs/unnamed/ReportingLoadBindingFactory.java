// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ReportingLoadBindingFactory implements Lazy {
    public ReportingLoadBindingFactory(Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
