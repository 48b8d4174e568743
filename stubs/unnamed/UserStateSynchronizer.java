// Stand-in for OneSignal's package-private UserStateSynchronizer: the current user state and the
// one waiting to be synced.
package unnamed;

import com.onesignal.UserState;

import java.util.Set;

import org.json.JSONObject;

public abstract class UserStateSynchronizer {
    public final Object syncLock = new Object();
    public UserState currentUserState;
    public UserState toSyncUserState;

    public abstract UserState createRequest(String key, boolean load);

    public abstract void onSyncFailed(JSONObject json);

    public abstract void clearTags();

    public abstract void setPlayerId(String playerId);

    public abstract String getPlayerId();

    public abstract void updateTags(JSONObject json);

    public abstract void onTagsSent(JSONObject json);

    public UserState getToSyncUserState() {
        return toSyncUserState;
    }

    // The values of changedTo that differ from cur; the stand-in hands back changedTo whole.
    public JSONObject generateJsonDiff(JSONObject cur, JSONObject changedTo, JSONObject baseOutput, Set<String> includeFields) {
        return changedTo;
    }

    // The job that syncs the user states of the given kind.
    public SyncJob prepareUpdate(Integer type) {
        return new SyncJob();
    }

    public static class GetTagsResult {
        public GetTagsResult(boolean serverSuccess, JSONObject result) {
        }
    }

    public static class SyncJob {
        // Schedules a sync with the server; the stand-in has no server.
        public void apply() {
        }
    }
}
