// Stand-in for OneSignal's kinds of user-state synchronizer.
package unnamed;

public enum SyncType {
    PUSH
}
