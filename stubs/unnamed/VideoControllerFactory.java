// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class VideoControllerFactory implements Provider {
    public static VideoControllerFactory create(Lazy lazy1, Lazy lazy2, Lazy lazy3, Provider provider1, Provider provider2) { return null; }
    public Object get() { return null; }
}
