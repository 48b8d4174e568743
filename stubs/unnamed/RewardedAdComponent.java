// Stand-in for a Google Mobile Ads internal.
package unnamed;

public abstract class RewardedAdComponent extends AdComponent {
    public Lazy<AdStatusListener> errorListenerProvider;
    public AdEvents events() { return null; }
}
