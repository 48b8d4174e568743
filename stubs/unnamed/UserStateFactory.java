// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class UserStateFactory implements Lazy {
    public UserStateFactory(Lazy lazy) {}
    public Object get() { return null; }
}
