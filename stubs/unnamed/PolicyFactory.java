// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class PolicyFactory implements Lazy {
    public PolicyFactory(Lazy lazy) {}
    public Object get() { return null; }
}
