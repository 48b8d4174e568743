// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NetworkOpenBindingFactory implements Lazy {
    public NetworkOpenBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
