// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LoggingEmitterFactory implements Lazy {
    public LoggingEmitterFactory(Lazy lazy) {}
    public Object get() { return null; }
}
