// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RewardInfo {
    public Object getValue() { return null; }
    public Object getLabel() { return null; }
}
