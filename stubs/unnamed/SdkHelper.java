// Stand-in for the OneSignal REST client and state calls SendTagsController makes (OneSignal is
// not served).
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class SdkHelper {
    // Requests url from the server; the stand-in has no server, so handler is never called.
    public static void getCached(String url, String method, JSONObject jsonBody, ResponseHandler handler, int timeout, String cacheKey) {
    }

    public static Controller getController() {
        return new Controller();
    }

    // Hands the new user id to the other synchronizers; the stand-in has none.
    public static void updateUserId(Context context, String userId, SyncType type) {
    }

    public static class Controller {
        // Reloads what depends on the user id; nothing does in the stand-in.
        public void reload() {
        }
    }
}
