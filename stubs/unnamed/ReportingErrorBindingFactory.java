// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ReportingErrorBindingFactory implements Lazy {
    public ReportingErrorBindingFactory(Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
