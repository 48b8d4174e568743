// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ExecutorMuteListenerFactory implements Provider {
    public ExecutorMuteListenerFactory(ScreenModule screenModule, Lazy lazy) {}
    public Object get() { return null; }
}
