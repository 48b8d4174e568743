// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class PrefetchResult {
    public PrefetchRequest request;
    public Object response;
}
