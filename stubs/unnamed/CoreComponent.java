// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CoreComponent {
    public Lazy versionInfoProvider;
    public Lazy clientConfigProvider;
    public Lazy deviceInfoProvider;
    public Lazy executorProvider;
    public Lazy configSourceProvider;
    public Lazy mainThreadProvider;
    public Lazy videoSettingsProvider;
    public Lazy videoCacheProvider;
    public Lazy contentLoaderProvider;
    public Lazy signalConfigProvider;
    public Lazy<EventReporter> eventReporterProvider;
    public Object clock;
    public Object configuration;
    public Object primarySettings;
    public Object secondarySettings;
    public Object executor;
    public Object eventLogger;
    public Lazy networkStateProvider;
    public Lazy configStoreProvider;
    public Lazy timerProvider;
    public Lazy schedulerProvider;
    public Lazy storageProvider;
    public Lazy cacheProvider;
    public Lazy parserProvider;
    public Object versionModule;
}
