// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AbstractBinderStub {
    public AbstractBinderStub(String s) {}
    public abstract boolean dispatchTransaction(int i1, Parcel parcel1, Parcel parcel2, int i2) throws RemoteException;
}
