// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class UiExecutorProviders {
    public static UiExecutorProviders INSTANCE;
}
