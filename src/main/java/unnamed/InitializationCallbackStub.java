/*
 * Binder stub for an ads initialization callback. asInterface turns an IBinder into a callback
 * object, and incoming transactions are unpacked into onInitialized calls on the subclass.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InitializationCallbackStub extends AbstractBinderStub implements InitializationCallback {
    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    public static InitializationCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder in the same process returns its local object directly; otherwise a proxy is
        // created that forwards calls across the binder.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        if (queryLocalInterface instanceof InitializationCallback) {
            return (InitializationCallback) queryLocalInterface;
        }
        return new InitializationCallbackProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only transaction code 1 is handled; any other code returns false so that it is treated
        // as unrecognised.
        if (i != 1) {
            return false;
        }
        // The request parcel holds a typed list of InitializationStatus objects, read with their
        // CREATOR; an empty reply marks success.
        onInitialized(parcel.createTypedArrayList(InitializationStatus.CREATOR));
        parcel2.writeNoException();
        return true;
    }
}
