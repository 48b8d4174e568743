// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class PlaybackListenerSetFactory implements Provider {
    public PlaybackListenerSetFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
