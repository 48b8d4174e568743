// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RewardTrackerFactory implements Lazy {
    public RewardTrackerFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
