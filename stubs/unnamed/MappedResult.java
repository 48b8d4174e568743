// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class MappedResult {
    public MappedResult(ResultSource.Entry entry, Object value) {}
}
