// Stand-in for OneSignal's package-private WebViewManager (OneSignal is not served): the web view
// of an in-app message and the activity it shows in.
package unnamed;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class WebPageScanner {
    public WebView webView;
    public Activity pageState;

    // Lets the page lay out at full size before it is measured.
    public static void prepare(WebPageScanner scanner, Activity activity) {
        scanner.webView.layout(0, 0, activity.getWindow().getDecorView().getWidth(), activity.getWindow().getDecorView().getHeight());
    }

    // The page height the script reports.
    public static int parseMetaData(Activity activity, JSONObject metaData) throws JSONException {
        return metaData.getJSONObject("rect").getInt("height");
    }

    // Shows the message at the measured height; the stand-in has no message to show.
    public void onResult(int height) {
    }
}
