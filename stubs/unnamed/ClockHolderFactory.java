// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ClockHolderFactory implements Lazy {
    public ClockHolderFactory(SessionModule sessionModule, Lazy lazy) {}
    public static ClockHolder clockHolder(Session session) { return null; }
    public Object get() { return null; }
}
