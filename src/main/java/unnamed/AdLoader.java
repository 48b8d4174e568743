/*
 * Contract for loading an ad of type AdT and asking whether one is loaded.
 */
package unnamed;

import android.os.RemoteException;

public interface AdLoader<AdT> {
    boolean isLoaded();

    boolean loadAd(AdRequestParcel request, String adUnitId, AdLoadConfig config, AdLoadListener<? super AdT> listener) throws RemoteException;
}
