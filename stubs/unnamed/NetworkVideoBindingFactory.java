// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NetworkVideoBindingFactory implements Lazy {
    public NetworkVideoBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
