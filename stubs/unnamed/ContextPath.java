// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class ContextPath implements Lazy {
    public ContextPath(Lazy lazy) {}
    public static String packageName(Context context) { return null; }
    public Object get() { return null; }
}
