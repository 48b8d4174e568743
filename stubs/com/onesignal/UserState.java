// Stand-in for OneSignal's package-private UserState (OneSignal is not served): the values of a
// user to sync with the server.
package com.onesignal;

import org.json.JSONObject;

public class UserState {
    public JSONObject syncValues = new JSONObject();

    /**
     * Nothing is loaded here, whatever load says.
     */
    public UserState(String persistKey, boolean load) {
    }

    // Saves syncValues to the preferences; the stand-in keeps them in memory only.
    public void persistState() {
    }

    // Takes the server's tags except those in omitKeys; the stand-in gets no server response.
    public void mergeTags(JSONObject json, JSONObject omitKeys) {
    }
}
