// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NetworkAuthBindingFactory implements Lazy {
    public NetworkAuthBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
