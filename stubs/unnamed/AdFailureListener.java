// Stand-in for Google Mobile Ads' AdListener (before 20.0), under the name the app's code uses.
package unnamed;

public abstract class AdFailureListener {
    public void onAdClosed() {
    }

    public void onAdFailed(int errorCode) {
    }
}
