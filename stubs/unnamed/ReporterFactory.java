// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ReporterFactory implements Lazy {
    public ReporterFactory(Object value) {}
    public Object get() { return null; }
}
