// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LogSinkFactory implements Lazy {
    public LogSinkFactory(StoreModule storeModule) {}
    public Object get() { return null; }
}
