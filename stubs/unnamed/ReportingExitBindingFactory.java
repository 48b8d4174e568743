// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ReportingExitBindingFactory implements Lazy {
    public ReportingExitBindingFactory(Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
