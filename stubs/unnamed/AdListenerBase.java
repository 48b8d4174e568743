// Stand-in for a Google Mobile Ads internal.
package unnamed;

public abstract class AdListenerBase {
    public abstract void forwardAdLoaded();
}
