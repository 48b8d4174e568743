// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class ApplicationContextProvider implements Lazy {
    public ApplicationContextProvider(SessionModule sessionModule, Lazy lazy) {}
    public static Context context(Session session) { return null; }
    public Object get() { return null; }
}
