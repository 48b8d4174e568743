// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdFormatConfig {
    public String adFormat;
}
