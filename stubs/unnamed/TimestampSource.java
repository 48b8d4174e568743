// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TimestampSource {
    public long getTimestamp() { return 0; }
}
