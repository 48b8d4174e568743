// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class HostListenerEmitterFactory implements Lazy {
    public HostListenerEmitterFactory(Lazy lazy) {}
    public Object get() { return null; }
}
