/*
 * Callback that receives ad metadata; its parameters are treated as non-null by default.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ResultCallback {
    void forwardAdMetadata(AdMetadata metadata);
}
