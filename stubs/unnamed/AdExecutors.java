// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.concurrent.Executor;

public class AdExecutors {
    public static Executor DEFAULT;
}
