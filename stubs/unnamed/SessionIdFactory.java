// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionIdFactory implements Lazy {
    public static SessionIdFactory INSTANCE;
    public Object get() { return null; }
}
