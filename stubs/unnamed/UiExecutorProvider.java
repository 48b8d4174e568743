// Stand-in for a Google Mobile Ads internal.
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public class UiExecutorProvider {
    public static ListeningExecutorService executor() { return null; }
}
