// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class Item<T> {
    public void initialize(Context context) {}
}
