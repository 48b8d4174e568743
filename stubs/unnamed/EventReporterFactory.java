// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class EventReporterFactory implements Lazy {
    public static EventReporterFactory create(Lazy lazy1, Lazy lazy2, Lazy lazy3, TimeSourceFactory timeSourceFactory, Lazy lazy4) { return null; }
    public Object get() { return null; }
}
