// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RewardedVideoBindingFactory implements Lazy {
    public RewardedVideoBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
