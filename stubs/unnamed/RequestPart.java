// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RequestPart {
    public Object key;
    public Object value;
}
