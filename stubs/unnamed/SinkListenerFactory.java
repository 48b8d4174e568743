// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SinkListenerFactory implements Lazy {
    public SinkListenerFactory(BridgeModule bridgeModule, Lazy lazy) {}
    public Object get() { return null; }
}
