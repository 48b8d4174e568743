// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NetworkPlaybackBindingFactory implements Lazy {
    public NetworkPlaybackBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
