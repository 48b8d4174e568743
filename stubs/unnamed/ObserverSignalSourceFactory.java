// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ObserverSignalSourceFactory {
    public static Lazy<ObserverSignalSource> create(Empties empties, Lazy lazy1, RequestIds requestIds, Lazy lazy2, Lazy lazy3, Lazy lazy4, Lazy lazy5) { return null; }
}
