// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdLoadCoordinatorFactory implements Lazy {
    public static AdLoadCoordinatorFactory create(Empties empties, Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4, Lazy lazy5, Lazy lazy6, AdFormatInfoFactory adFormatInfoFactory, Lazy lazy7, Lazy lazy8) { return null; }
    public Object get() { return null; }
}
