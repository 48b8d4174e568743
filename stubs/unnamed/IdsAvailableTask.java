// Stand-in for OneSignal's runnable that calls the app's ids-available handler.
package unnamed;

public class IdsAvailableTask implements Runnable {
    @Override
    public void run() {
        PushSdk.fireIdsAvailable();
    }
}
