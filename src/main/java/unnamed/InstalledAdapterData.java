/*
 * Request signal that copies a bundle of installed-adapter data into a target Bundle under the
 * "installed_adapter_data" key.
 */
package unnamed;

import android.os.Bundle;

public final class InstalledAdapterData implements RequestSignal {
    public final Bundle installedAdapterData;

    public InstalledAdapterData(Bundle bundle, InstalledAdapterSignalSource source) {
        this.installedAdapterData = bundle;
    }

    @Override
    public final void addTo(Object target) {
        // The target must be a Bundle; any other type throws ClassCastException.
        Bundle bundle = (Bundle) target;
        // With an empty bundle the key is left absent.
        if (!this.installedAdapterData.isEmpty()) {
            bundle.putBundle("installed_adapter_data", this.installedAdapterData);
        }
    }
}
