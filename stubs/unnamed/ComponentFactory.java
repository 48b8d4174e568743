// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import java.util.List;

public class ComponentFactory {
    public ComponentFactory(ExecutorSource executorSource, NetworkInfo networkInfo, ApplicationInfo applicationInfo, String s1, List list, PackageInfo packageInfo, LazyValue lazyValue, ClockHolder clockHolder, String s2, LoaderWrapper loaderWrapper) {}
}
