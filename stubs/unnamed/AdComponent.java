// Stand-in for a Google Mobile Ads internal.
package unnamed;

public abstract class AdComponent {
    public abstract ItemEmitter getItemEmitter();
    public abstract LoggingEmitter getLoggingEmitter();
    public abstract AdEventHub createAdEventHub();
    public abstract AdEventBundle createAdEventBundle();
    public abstract AdController getAdController();
}
