// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ReportingListenerFactory implements Lazy {
    public ReportingListenerFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
