// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RewardedVideoEmitterFactory implements Lazy {
    public RewardedVideoEmitterFactory(Lazy lazy) {}
    public Object get() { return null; }
}
