// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class WebViewCreatorFactory implements Lazy {
    public static WebViewCreatorFactory create(WebViewSettingsFactories webViewSettingsFactories, Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4, Lazy lazy5, Lazy lazy6, ActivityTrackerFactory activityTrackerFactory, ScriptLoaderFactory scriptLoaderFactory) { return null; }
    public Object get() { return null; }
}
