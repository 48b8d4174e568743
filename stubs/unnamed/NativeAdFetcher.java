// Stand-in for Google Mobile Ads' AdLoader (before 20.0), under the name the app's code uses:
// no ad ever loads, load() reports no fill.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAdFetcher {
    public AdFailureListener failureListener;

    public static class Builder {
        public AdFailureListener failureListener;

        public Builder(Context context, String adUnitId) {
        }

        public void setOnLoadedListener(FetchedNativeAd.OnLoadedListener listener) {
        }

        public void setFailureListener(AdFailureListener listener) {
            failureListener = listener;
        }

        public NativeAdFetcher build() {
            NativeAdFetcher fetcher = new NativeAdFetcher();
            fetcher.failureListener = failureListener;
            return fetcher;
        }
    }

    // Answers later on the main thread with ERROR_CODE_NO_FILL (3), as the SDK does.
    public void load(AdRequestSpec request) {
        new Handler(Looper.getMainLooper()).post(() -> failureListener.onAdFailed(3));
    }
}
