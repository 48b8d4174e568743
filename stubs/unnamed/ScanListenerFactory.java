// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.Set;

public class ScanListenerFactory {
    public static Set provide(ScanSettings scanSettings, Object value) { return null; }
}
