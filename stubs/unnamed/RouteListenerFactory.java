// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RouteListenerFactory implements Lazy {
    public RouteListenerFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
