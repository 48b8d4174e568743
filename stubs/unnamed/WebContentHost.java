// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.webkit.WebView;

public class WebContentHost {
    public WebView webView;
}
