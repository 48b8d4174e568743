// Stand-in for a Google Mobile Ads internal.
package unnamed;

public abstract class BaseComponent {
    public Lazy baseItemListeners;
    public Lazy extraItemListeners;
    public Lazy mainRendererProvider;
    public Lazy moduleListeners;
    public Lazy primaryJobListener;
    public Lazy secondaryJobListener;
    public Lazy primaryJobListeners;
    public Lazy secondaryJobListeners;
    public Lazy settingsClientProvider;
    public Lazy videoListener;
    public Lazy videoListeners;
    public Lazy extraVideoListeners;
    public Lazy extraVideoListener;
    public Lazy actionListener;
    public Lazy extraActionListener;
    public Lazy actionListeners;
    public Lazy extraActionListeners;
    public Lazy reportListeners;
    public Lazy firstSignalListener;
    public Lazy secondSignalListener;
    public Lazy thirdSignalListener;
    public Lazy firstSignalListeners;
    public Lazy secondSignalListeners;
    public Lazy thirdSignalListeners;
    public Lazy fourthSignalListener;
    public Lazy adHandlers;
    public Lazy eventListeners;
    public Lazy hookListeners;
    public Lazy observers;
    public Lazy executorListeners;
    public Lazy eventMonitorProvider;
    public Lazy navigatorProvider;
    public abstract Graph<AdType> graph();
    public abstract Component newRenderer(ConfigModule configModule, HostModule hostModule);
}
