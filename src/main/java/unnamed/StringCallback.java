/*
 * Callback taking two strings, both non-null by default under the annotation.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface StringCallback {
    void onResult(String type, String message);
}
