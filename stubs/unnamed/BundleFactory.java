// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class BundleFactory implements Lazy {
    public BundleFactory(ClientData clientData) {}
    public Object get() { return null; }
}
