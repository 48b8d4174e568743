// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ViewModule {
    public ScreenInfo screenInfo;
    public ScreenView screenView;
}
