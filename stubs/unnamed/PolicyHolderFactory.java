// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class PolicyHolderFactory implements Lazy {
    public PolicyHolderFactory(Lazy lazy) {}
    public Object get() { return null; }
}
