/*
 * Push-side user state synchronizer. It creates PushUserState requests, reports email update
 * outcomes to the pending handler once, and exposes the stored tags. getTagsWithSync can start a
 * cached server fetch: its response replaces the current tags and is merged into the to-sync
 * state, and in all cases the method returns the fetched flag with a filtered copy of the to-sync
 * tags, read under syncLock. setPlayerId stores the new id, notifies the id and subscription
 * observers, replays a queued email call and reloads the controller. Shared state lives in static
 * PushSdk fields and in the inherited user states guarded by syncLock.
 */
package unnamed;

import com.onesignal.OSSubscriptionState;
import com.onesignal.UserState;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SendTagsController extends UserStateSynchronizer {
    /**
     * Static, so every instance shares it; the response handler sets it to true after a server
     * fetch, and getTagsWithSync reads it, both under syncLock.
     */
    public static boolean tagsFetched;

    @Override
    public UserState createRequest(String key, boolean load) {
        return new PushUserState(key, load);
    }

    @Override
    public void onSyncFailed(JSONObject json) {
        // On failure the email handler gets a network error and is then cleared, so it is called
        // at most once; a sync without an email key leaves it pending.
        if (json.has("email") && PushSdk.emailUpdateHandler != null) {
            PushSdk.emailUpdateHandler.onFailure(new PushSdk.EmailUpdateError(PushSdk.EmailErrorType.NETWORK, "Failed due to network failure. Will retry on next sync."));
            PushSdk.emailUpdateHandler = null;
        }
    }

    /**
     * The returned snapshot is taken right after the request is issued, not after its response is
     * handled, unless getCached calls back before it returns.
     */
    public UserStateSynchronizer.GetTagsResult getTagsWithSync(boolean fromServer) {
        UserStateSynchronizer.GetTagsResult result;
        if (fromServer) {
            // Builds a path of the form players/<user id>?app_id=<app id>.
            StringBuilder sb = new StringBuilder();
            sb.append("players/");
            sb.append(PushSdk.getUserId());
            sb.append("?app_id=");
            sb.append(PushSdk.getAppId());
            String url = sb.toString();
            SdkHelper.getCached(url, null, null, new ResponseHandler() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.has("tags")) {
                            synchronized (SendTagsController.this.syncLock) {
                                // The diff is taken before the current tags are overwritten, so it
                                // records how the to-sync tags differ from the old current ones;
                                // mergeTags then receives it together with the server response.
                                JSONObject diff = SendTagsController.this.generateJsonDiff(
                                        SendTagsController.this.currentUserState.syncValues.optJSONObject("tags"),
                                        SendTagsController.this.getToSyncUserState().syncValues.optJSONObject("tags"), null, null);
                                // The server's tags become the current state and are persisted
                                // before the to-sync state is touched.
                                SendTagsController.this.currentUserState.syncValues.put("tags", json.optJSONObject("tags"));
                                SendTagsController.this.currentUserState.persistState();
                                SendTagsController.this.getToSyncUserState().mergeTags(json, diff);
                                SendTagsController.this.getToSyncUserState().persistState();
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged; the flag below is still set afterward.
                        e.printStackTrace();
                    }
                    // Set even when the response has no tags, so callers know a fetch has
                    // succeeded; under the lock and after the merge, so a caller that sees it
                    // also gets the fetched tags.
                    synchronized (SendTagsController.this.syncLock) {
                        SendTagsController.tagsFetched = true;
                    }
                }
            }, 60000, "CACHE_KEY_GET_TAGS");
        }
        // The flag is read and the tags are copied under the same lock the response handler uses,
        // so a result never mixes state from before and after a merge.
        synchronized (syncLock) {
            boolean fetched = tagsFetched;
            JSONObject syncValues = toSyncUserState.syncValues;
            JSONObject tags;
            // A missing tags key yields null rather than an empty object.
            if (!syncValues.has("tags")) {
                tags = null;
            } else {
                // Copies the stored tags, leaving out empty values
                tags = new JSONObject();
                JSONObject storedTags = syncValues.optJSONObject("tags");
                Iterator<String> iterator = storedTags.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // A failure while reading a single key skips only that key.
                    try {
                        Object value = storedTags.get(key);
                        // For example, {a: "x", b: ""} is returned as {a: "x"}.
                        if (!"".equals(value)) {
                            tags.put(key, value);
                        }
                    } catch (Throwable e) {}
                }
            }
            result = new UserStateSynchronizer.GetTagsResult(fetched, tags);
        }
        return result;
    }

    @Override
    public void clearTags() {
        prepareUpdate((Integer) 0).apply();
    }

    @Override
    public void setPlayerId(String playerId) {
        // The id is stored before any of the notifications below, so each later step runs with the
        // new id in place.
        PushSdk.userId = playerId;
        // The id is persisted only once an app context exists.
        if (PushSdk.appContext != null) {
            Prefs.save(Prefs.PREFS_NAME, "GT_PLAYER_ID", (Object) PushSdk.userId);
        }
        if (PushSdk.idsAvailableHandler != null) {
            UiThread.post(new IdsAvailableTask());
        }
        PushSdk.fireIdsAvailable();
        OSSubscriptionState state = PushSdk.getSubscriptionState(PushSdk.appContext);
        // Nulls compare equal, so observers are notified only on a real change; for example null
        // to "abc" notifies, while "abc" to "abc" does not.
        boolean changed = playerId != null ? !playerId.equals(state.userId) : state.userId != null;
        state.userId = playerId;
        if (changed) {
            state.observable.notifyChange(state);
        }
        // A queued setEmail call is replayed now that an id exists, then cleared so it runs once.
        PushSdk.PendingEmailCall pendingCall = PushSdk.pendingEmailCall;
        if (pendingCall != null) {
            PushSdk.setEmail(pendingCall.email, pendingCall.authHash, pendingCall.handler);
            PushSdk.pendingEmailCall = null;
        }
        SdkHelper.getController().reload();
        SdkHelper.updateUserId(PushSdk.sdkContext, playerId, SyncType.PUSH);
    }

    @Override
    public String getPlayerId() {
        return PushSdk.getUserId();
    }

    @Override
    public void updateTags(JSONObject json) {
        // Mirrors onSyncFailed: a synced email key reports success to the handler once and clears
        // it, and an identifier key posts the ids-available task to the UI thread.
        if (json.has("email") && PushSdk.emailUpdateHandler != null) {
            PushSdk.emailUpdateHandler.onSuccess();
            PushSdk.emailUpdateHandler = null;
        }
        if (json.has("identifier") && PushSdk.idsAvailableHandler != null) {
            UiThread.post(new IdsAvailableTask());
        }
    }

    @Override
    public void onTagsSent(JSONObject json) {
    }
}
