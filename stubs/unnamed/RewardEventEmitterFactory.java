// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RewardEventEmitterFactory implements Lazy {
    public RewardEventEmitterFactory(SetProvider setProvider) {}
    public Object get() { return null; }
}
