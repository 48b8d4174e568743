// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class MessageSource {
    public Object target;
    public static class Listener {}
}
