// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class VideoEventEmitterFactory implements Lazy {
    public VideoEventEmitterFactory(SetProvider setProvider) {}
    public Object get() { return null; }
}
