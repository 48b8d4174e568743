// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NetworkLoggingBindingFactory implements Lazy {
    public NetworkLoggingBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
