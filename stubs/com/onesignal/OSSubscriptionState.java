// Stand-in for OneSignal's OSSubscriptionState (OneSignal is not served).
package com.onesignal;

public class OSSubscriptionState {
    public String userId;
    public OSObservable observable = new OSObservable();
}
