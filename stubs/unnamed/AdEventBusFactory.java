// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdEventBusFactory implements Lazy {
    public AdEventBusFactory(Lazy lazy) {}
    public Object get() { return null; }
}
