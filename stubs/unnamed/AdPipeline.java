// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdPipeline<T> {
    public AdPipeline(Object value1, Object value2, Object value3, Object value4) {}
}
