// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.os.RemoteException;

public class MetadataListener {
    public void onAdMetadata(AdMetadata adMetadata) throws RemoteException {}
}
