// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class VideoFailureListenerFactory implements Provider {
    public VideoFailureListenerFactory(Provider provider1, Provider provider2) {}
    public Object get() { return null; }
}
