// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TimestampSources {
    public static TimestampSource INSTANCE;
}
