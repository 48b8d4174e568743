// Stand-in for OneSignal's OneSignalRestClient.ResponseHandler.
package unnamed;

public class ResponseHandler {
    public void onSuccess(String response) {
    }
}
