// Stand-in for the OneSignal class (OneSignal is not served; these members are package-private).
package unnamed;

import android.content.Context;

import com.onesignal.OSSubscriptionState;

public class PushSdk {
    public static String userId;
    public static String appId;
    public static Context appContext;
    public static Context sdkContext;
    public static Object idsAvailableHandler;
    public static EmailUpdateHandler emailUpdateHandler;
    public static PendingEmailCall pendingEmailCall;
    public static final OSSubscriptionState subscriptionState = new OSSubscriptionState();

    public static String getUserId() {
        return userId;
    }

    public static String getAppId() {
        return appId;
    }

    public static OSSubscriptionState getSubscriptionState(Context context) {
        return subscriptionState;
    }

    // Calls the app's ids-available handler; the stand-in has none.
    public static void fireIdsAvailable() {
    }

    // Sends the email to the server; the stand-in has no server.
    public static void setEmail(String email, String authHash, EmailUpdateHandler handler) {
    }

    public interface EmailUpdateHandler {
        void onSuccess();

        void onFailure(EmailUpdateError error);
    }

    public static class EmailUpdateError {
        public EmailUpdateError(EmailErrorType type, String message) {
        }
    }

    public enum EmailErrorType {
        NETWORK
    }

    public static class PendingEmailCall {
        public String email;
        public String authHash;
        public EmailUpdateHandler handler;
    }
}
