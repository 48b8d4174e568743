// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ExecutorLazyHolder {
    public static ExecutorLazyHolder INSTANCE;
}
