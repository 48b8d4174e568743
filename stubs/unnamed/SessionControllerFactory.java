// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionControllerFactory implements Provider {
    public SessionControllerFactory(Lazy lazy1, SessionStateFactory sessionStateFactory, Lazy lazy2) {}
    public static Lazy<SessionController> create(Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4, Lazy lazy5, LocalizerFactory localizerFactory) { return null; }
    public Object get() { return null; }
}
