// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.concurrent.Executor;

public class SharedExecutors {
    public static Executor DIRECT;
    public static Executor BLOCKING;
}
