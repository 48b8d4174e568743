// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ReportingVideoBindingFactory implements Lazy {
    public ReportingVideoBindingFactory(Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
