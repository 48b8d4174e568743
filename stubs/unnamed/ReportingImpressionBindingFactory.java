// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ReportingImpressionBindingFactory implements Lazy {
    public ReportingImpressionBindingFactory(Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
