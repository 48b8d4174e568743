/*
 * Calls WebPageScanner.prepare on the shared pageState before the script runs. The script result
 * arrives asynchronously and is parsed into that same pageState, and parseMetaData's return code
 * goes to onResult. A reply that is not a JSON object is only logged, and onResult is not called.
 */
package unnamed;

import android.webkit.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

/*
* Reads the page meta data through JavaScript and hands the parsed result to the scanner.
* */

public class MetaDataLoader implements Runnable {

    public final WebPageScanner owner;

    public MetaDataLoader(WebPageScanner scanner) {
        this.owner = scanner;
    }

    @Override
    public void run() {

        WebPageScanner.prepare(owner, owner.pageState);

        owner.webView.evaluateJavascript("getPageMetaData()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

                try {
                    JSONObject obj = new JSONObject(s);

                    int ret = WebPageScanner.parseMetaData(owner.pageState, obj);

                    owner.onResult(ret);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }
}
