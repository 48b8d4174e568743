// Stand-in for OneSignal's OSObservable, which tells its observers of a state change.
package com.onesignal;

public class OSObservable {
    // The stand-in has no observers to tell.
    public void notifyChange(Object state) {
    }
}
