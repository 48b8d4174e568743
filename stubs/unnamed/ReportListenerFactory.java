// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ReportListenerFactory implements Lazy {
    public ReportListenerFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
