// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.concurrent.Callable;

public class DataTask implements Callable<ProvidedData> {
    public static DataTask INSTANCE;
    public ProvidedData call() { return null; }
}
