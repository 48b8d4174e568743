// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.os.Bundle;

public class ClientData {
    public Bundle extras;
    public String identifier;
    public static class RenderOptions {}
}
