// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class VideoPlaybackListenerFactory implements Provider {
    public VideoPlaybackListenerFactory(Provider provider1, Provider provider2) {}
    public Object get() { return null; }
}
