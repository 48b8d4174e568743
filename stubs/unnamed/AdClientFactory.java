// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdClientFactory implements Lazy {
    public AdClientFactory(Lazy lazy) {}
    public Object get() { return null; }
}
