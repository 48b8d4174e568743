// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.os.Parcelable;

public class InitializationStatus {
    public static Parcelable.Creator<InitializationStatus> CREATOR;
}
