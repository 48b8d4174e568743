// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ReportingClickBindingFactory implements Lazy {
    public ReportingClickBindingFactory(Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
