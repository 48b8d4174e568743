// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RewardTrackerBindingFactory implements Lazy {
    public RewardTrackerBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
