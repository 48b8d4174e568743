// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class PlaybackEventEmitterFactory implements Lazy {
    public PlaybackEventEmitterFactory(Lazy lazy1, SetProvider setProvider, Lazy lazy2) {}
    public Object get() { return null; }
}
