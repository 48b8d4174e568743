// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RewardData {
    public RewardData(Object value1, Object value2) {}
}
