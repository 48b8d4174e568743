// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class HostSignalListenerFactory implements Lazy {
    public HostSignalListenerFactory(HostModule hostModule, Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4) {}
    public Object get() { return null; }
}
