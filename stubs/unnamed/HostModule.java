// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class HostModule {
    public Loader loader;
    public HostConfig hostConfig;
}
