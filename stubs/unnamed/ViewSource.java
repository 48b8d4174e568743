// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ViewSource extends Item {
    public ViewSource(ConfigModule configModule) {}
}
