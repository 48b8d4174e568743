// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AccountFactory implements Lazy {
    public AccountFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3, TimestampSource timestampSource) {}
    public Object get() { return null; }
}
