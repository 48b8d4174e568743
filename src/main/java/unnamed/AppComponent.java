/*
 * Builds the object graph for one component and serves its objects through the overriding
 * accessors. The constructor turns the parent component's providers and the network and screen
 * modules into factories, most of them wrapped by LazyFactory.cached, in dependency order. For
 * each listener kind it gathers individual and collection providers into a ProviderSet that a set
 * factory turns into a typed listener set. These providers come from the parent, from local
 * factories or from both. The scheduler and presenter are built last from those sets plus config,
 * signal and tracking providers. createCoordinator assembles its result by hand from the modules
 * and several of the sets.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Every Provider field is public and non-final but is assigned only in the constructor, and the
 * accessors below only read them. Reassigning one later would not rewire the factories that
 * already captured the old reference.
 */
public final class AppComponent extends ComponentBase {
    /**
     * Supplies the shared providers: contexts, request config, metadata, request tracker, chain
     * holder and the coreComponent's device, executor and config providers. It also supplies the
     * base and extra listener sources merged into most ProviderSets.
     */
    public final ParentComponent parent;
    /**
     * Passed as the first argument to the session navigation, session visibility and session state
     * listener factories, so all three get this one instance.
     */
    public final SessionHelper sessionHelper = new SessionHelper();
    /**
     * Only ScreenNavigationListenerFactory receives it.
     */
    public final EventModule eventModule = new EventModule();
    /**
     * Kept for createCoordinator, which calls the static provide methods on it directly instead of
     * going through sessionStateProvider or requestDataProvider.
     */
    public final NetworkModule networkModule;
    /**
     * createCoordinator reads screenInfo and screenView straight from this module; the constructor
     * also passes it to several listener and view factories.
     */
    public final ScreenModule screenModule;
    /**
     * Created in the constructor and handed only to SignalReporterFactory.
     */
    public final TimerHolder timerHolder;
    /**
     * Created in the constructor and handed only to SignalCollectorFactory.create.
     */
    public final SignalModule signalModule;
    /**
     * Not wrapped by LazyFactory.cached; the plain SessionStateFactory is what every consumer of
     * session state receives.
     */
    public Provider<SessionState> sessionStateProvider;
    /**
     * Declared with the raw Provider type; its factory is built from the app context, session
     * state and version info providers.
     */
    public Provider sessionControllerProvider;
    public Provider<ListenerPair<NavigationListener>> sessionNavigationListenerProvider;
    public Provider<RequestClient> requestClientProvider;
    public Provider<JSONObject> jsonConfigProvider;
    public Provider<AdConfig> adConfigProvider;
    public Provider<ConfigCache> configCacheProvider;
    public Provider<ConfigLoader> configLoaderProvider;
    public Provider<ConfigManager> configManagerProvider;
    public Provider<Set<ListenerPair<NavigationListener>>> configNavigationListenersProvider;
    public Provider<ScreenInfo> screenInfoProvider;
    public Provider<ScreenListener> screenListenerProvider;
    public Provider<ListenerPair<NavigationListener>> screenNavigationListenerProvider;
    public Provider<Set<ListenerPair<NavigationListener>>> navigationListenersProvider;
    public Provider<NavigationListenerSet> navigationListenerSetProvider;
    public Provider<RequestData> requestDataProvider;
    public Provider<View> adViewProvider;
    public Provider<ViewController> viewControllerProvider;
    public Provider<ListenerPair<LoadListener>> viewControllerLoadListenerProvider;
    public Provider<VideoController> videoControllerProvider;
    public Provider<ListenerPair<RouteListener>> videoRouteListenerProvider;
    public Provider<Set<ListenerPair<TouchListener>>> touchListenersProvider;
    public Provider<TouchListenerSet> touchListenerSetProvider;
    public Provider<ListenerPair<RouteListener>> touchRouteListenerProvider;
    public Provider<ListenerPair<RouteListener>> viewControllerRouteListenerProvider;
    public Provider<Set<ListenerPair<RouteListener>>> configRouteListenersProvider;
    public Provider<Set<ListenerPair<RouteListener>>> routeListenersProvider;
    public Provider<RouteListenerSet> routeListenerSetProvider;
    public Provider<RouteTracker> routeTrackerProvider;
    public Provider<Set<ListenerPair<LoadListener>>> routeTrackerLoadListenersProvider;
    public Provider<ContentHost> contentHostProvider;
    public Provider<View> containerViewProvider;
    public Provider<ContentRenderer> contentRendererProvider;
    public Provider<ListenerPair<LoadListener>> contentRendererLoadListenerProvider;
    public Provider<Set<ListenerPair<LoadListener>>> loadListenersProvider;
    public Provider<LoadListenerSet> loadListenerSetProvider;
    public Provider<ListenerPair<ImpressionListener>> viewControllerImpressionListenerProvider;
    public Provider<Set<ListenerPair<ImpressionListener>>> impressionListenersProvider;
    public Provider<ImpressionListenerSet> impressionListenerSetProvider;
    public Provider<AppEventHandler> appEventHandlerProvider;
    public Provider<ListenerPair<AppEventListener>> appEventHandlerListenerProvider;
    public Provider<Set<ListenerPair<AppEventListener>>> appEventListenersProvider;
    public Provider<AppEventListenerSet> appEventListenerSetProvider;
    public Provider<ListenerPair<VisibilityListener>> sessionVisibilityListenerProvider;
    public Provider<ListenerPair<VisibilityListener>> viewControllerVisibilityListenerProvider;
    public Provider<ScreenTracker> screenTrackerProvider;
    public Provider<ListenerPair<VisibilityListener>> screenTrackerVisibilityListenerProvider;
    public Provider<ListenerPair<VisibilityListener>> screenVisibilityListenerProvider;
    public Provider<Set<ListenerPair<VisibilityListener>>> visibilityListenersProvider;
    public Provider<VisibilityListenerSet> visibilityListenerSetProvider;
    public Provider<LoadMonitor> loadMonitorProvider;
    public Provider<ListenerPair<StateListener>> sessionStateListenerProvider;
    public Provider<Set<ListenerPair<StateListener>>> configStateListenersProvider;
    public Provider<ListenerPair<StateListener>> screenTrackerStateListenerProvider;
    public Provider<Set<ListenerPair<StateListener>>> stateListenersProvider;
    public Provider<StateListenerSet> stateListenerSetProvider;
    public Provider<Set<ListenerPair<CloseSource.Listener>>> closeListenersProvider;
    public Provider<CloseListenerSet> closeListenerSetProvider;
    public Provider<ListenerPair<PlaybackListener>> videoPlaybackListenerProvider;
    public Provider<Set<ListenerPair<PlaybackListener>>> playbackListenersProvider;
    public Provider<PlaybackListenerSet> playbackListenerSetProvider;
    public Provider<Set<ListenerPair<RenderListener>>> renderListenersProvider;
    public Provider<RenderListenerSet> renderListenerSetProvider;
    public Provider<ListenerPair<FailureListener>> videoFailureListenerProvider;
    public Provider<Set<ListenerPair<FailureListener>>> failureListenersProvider;
    public Provider<FailureListenerSet> failureListenerSetProvider;
    public Provider<NavigationMonitor> navigationMonitorProvider;
    public Provider<Set<ListenerPair<ResumeListener>>> navigationMonitorResumeListenersProvider;
    public Provider<Set<ListenerPair<ResumeListener>>> resumeListenersProvider;
    public Provider<ResumeListenerSet> resumeListenerSetProvider;
    public Provider<LifecycleCoordinator> lifecycleCoordinatorProvider;
    public Provider<LoadCoordinator> loadCoordinatorProvider;
    public Provider<ListenerPair<RouterListener>> loadCoordinatorRouterListenerProvider;
    public Provider<Set<ListenerPair<RouterListener>>> routerListenersProvider;
    public Provider<RouterListenerSet> routerListenerSetProvider;
    public Provider<Set<ListenerPair<RewardListener>>> configRewardListenersProvider;
    public Provider<Set<ListenerPair<RewardListener>>> rewardListenersProvider;
    public Provider<RewardListenerSet> rewardListenerSetProvider;
    public Provider<SignalCollector> signalCollectorProvider;
    public Provider<SignalReporter> signalReporterProvider;
    public Provider<ListenerPair<MuteListener>> executorMuteListenerProvider;
    public Provider<Set<ListenerPair<MuteListener>>> muteListenersProvider;
    public Provider<MuteListenerSet> muteListenerSetProvider;
    public Provider<AdScheduler> adSchedulerProvider;
    public Provider<AdPresenter> adPresenterProvider;

    /**
     * Each assignment below reads fields set by earlier assignments, so the order is a dependency
     * order. Moving a line above the one that sets a provider it reads would pass null into the
     * factory, because an unassigned field is still null at that point.
     */
    public AppComponent(
        final ParentComponent pc,
        final NetworkModule lm,
        final ScreenModule sm,
        final ExtraModule em
    ) {
        this.parent = pc;
        this.networkModule = lm;
        this.screenModule = sm;
        this.timerHolder = new TimerHolder();
        this.signalModule = new SignalModule();

        // Assigns the field and keeps the concrete SessionStateFactory in a local in one
        // expression. The same cast-of-assignment pattern recurs wherever a later factory wants
        // the concrete type rather than Provider.
        final SessionStateFactory sessionStateFactory =
            (SessionStateFactory) (this.sessionStateProvider = new SessionStateFactory(lm));
        this.sessionControllerProvider =
            LazyFactory.cached(new SessionControllerFactory(
                this.parent.appContextProvider,
                sessionStateFactory,
                this.parent.coreComponent.versionInfoProvider));
        this.sessionNavigationListenerProvider =
            LazyFactory.cached(new SessionNavigationListenerFactory(this.sessionHelper, this.sessionControllerProvider));
        this.requestClientProvider =
            LazyFactory.cached(new RequestClientFactory(this.parent.coreComponent.clientConfigProvider));
        // JSON config is derived from session state alone; adConfig and the four config listener
        // factories below read it through this one provider.
        this.jsonConfigProvider =
            LazyFactory.cached(new JsonConfigFactory(this.sessionStateProvider));
        // Combines session state, device info, the JSON config and the defaults held by
        // DefaultsFactoryHolder.
        this.adConfigProvider =
            LazyFactory.cached(new AdConfigFactory(
                this.sessionStateProvider,
                this.parent.coreComponent.deviceInfoProvider,
                this.jsonConfigProvider,
                DefaultsFactoryHolder.INSTANCE));
        this.configCacheProvider =
            LazyFactory.cached(new ConfigCacheFactory(this.parent.contextProvider, this.adConfigProvider));
        // The loader and the cache above both read adConfig, so adConfig must be assigned first.
        this.configLoaderProvider =
            LazyFactory.cached(new ConfigLoaderFactory(
                this.adConfigProvider,
                this.requestClientProvider,
                (Provider) TimeSourceFactoryHolder.INSTANCE));
        // The config manager is the common input of the navigation, route, state and reward config
        // listeners and of the scheduler, so it has to be built before all of them.
        this.configManagerProvider =
            LazyFactory.cached(ConfigManagerFactory.create(
                this.requestClientProvider,
                this.configCacheProvider,
                this.parent.coreComponent.executorProvider,
                this.configLoaderProvider,
                this.parent.coreComponent.configSourceProvider));
        // Builds a collection of navigation listeners from the config manager, the
        // ExecutorFactoryHolder executor and the JSON config. The route, state and reward config
        // listener factories below use the same three inputs.
        this.configNavigationListenersProvider =
            LazyFactory.cached(new ConfigNavigationListenersFactory(
                this.configManagerProvider,
                (Provider) ExecutorFactoryHolder.INSTANCE,
                this.jsonConfigProvider));
        // Screen chain: ScreenInfo from the screen module feeds ScreenListener, which together
        // with eventModule feeds the navigation listener. None of the three is wrapped by
        // LazyFactory.cached.
        final ScreenInfoFactory screenInfoFactory =
            (ScreenInfoFactory) (this.screenInfoProvider = new ScreenInfoFactory(sm));
        final ScreenListenerFactory screenListenerFactory =
            (ScreenListenerFactory) (this.screenListenerProvider = new ScreenListenerFactory(screenInfoFactory));
        this.screenNavigationListenerProvider =
            new ScreenNavigationListenerFactory(this.eventModule, screenListenerFactory);

        // builder(individual provider count, set provider count)
        final ProviderSetBuilder navigationBuilder = ProviderSet.builder(2, 3);
        // Two individual providers (session and screen) and three collection providers (base,
        // extra and config) are added, matching builder(2, 3). Adding or removing a source means
        // changing the matching count.
        navigationBuilder.collectionProviders.add(this.parent.baseNavigationListeners);
        navigationBuilder.collectionProviders.add(this.parent.extraNavigationListeners);
        navigationBuilder.individualProviders.add(this.sessionNavigationListenerProvider);
        navigationBuilder.collectionProviders.add(this.configNavigationListenersProvider);
        navigationBuilder.individualProviders.add(this.screenNavigationListenerProvider);
        final ProviderSet navigationListeners =
            (ProviderSet) (this.navigationListenersProvider = navigationBuilder.build());
        // Wraps the combined providers into one NavigationListenerSet. The navigation monitor, the
        // scheduler, getNavigatorState and createCoordinator all read it.
        this.navigationListenerSetProvider =
            LazyFactory.cached(new NavigationListenerSetFactory(navigationListeners));

        // Request data and the ad view come straight from the modules; the view factory is kept as
        // a concrete local for ViewControllerFactory.
        this.requestDataProvider = new RequestDataFactory(lm);
        final AdViewFactory adViewFactory =
            (AdViewFactory) (this.adViewProvider = new AdViewFactory(sm));
        // The view controller is shared by four listener pairs built below, for load, route,
        // impression and visibility, each paired with the ExecutorFactoryHolder executor.
        this.viewControllerProvider =
            LazyFactory.cached(ViewControllerFactory.create(
                this.parent.contextProvider,
                this.requestDataProvider,
                this.sessionStateProvider,
                this.parent.requestConfigProvider,
                adViewFactory,
                this.parent.coreComponent.mainThreadProvider));
        this.viewControllerLoadListenerProvider =
            new ViewControllerLoadListenerFactory(this.viewControllerProvider, (Provider) ExecutorFactoryHolder.INSTANCE);
        // The video controller backs the route, playback and failure listener pairs, each paired
        // with the ExecutorFactoryHolder executor.
        this.videoControllerProvider =
            LazyFactory.cached(VideoControllerFactory.create(
                this.parent.contextProvider,
                this.parent.coreComponent.videoSettingsProvider,
                this.parent.coreComponent.videoCacheProvider,
                this.requestDataProvider,
                this.sessionStateProvider));
        this.videoRouteListenerProvider =
            LazyFactory.cached(new VideoRouteListenerFactory(this.videoControllerProvider, (Provider) ExecutorFactoryHolder.INSTANCE));

        // Touch listeners come only from the parent: zero individual providers and one collection
        // provider.
        final ProviderSetBuilder touchBuilder = ProviderSet.builder(0, 1);
        touchBuilder.collectionProviders.add(this.parent.baseTouchListeners);
        final ProviderSet touchListeners =
            (ProviderSet) (this.touchListenersProvider = touchBuilder.build());
        // The touch set also takes session state. The next step wraps it as a route listener and
        // adds it to the route builder.
        this.touchListenerSetProvider =
            LazyFactory.cached(new TouchListenerSetFactory(touchListeners, this.sessionStateProvider));
        this.touchRouteListenerProvider =
            new TouchRouteListenerFactory(this.touchListenerSetProvider, (Provider) ExecutorFactoryHolder.INSTANCE);
        this.viewControllerRouteListenerProvider =
            new ViewControllerRouteListenerFactory(this.viewControllerProvider, (Provider) ExecutorFactoryHolder.INSTANCE);
        this.configRouteListenersProvider =
            LazyFactory.cached(new ConfigRouteListenersFactory(
                this.configManagerProvider,
                (Provider) ExecutorFactoryHolder.INSTANCE,
                this.jsonConfigProvider));

        // Worked count: baseRouteListener, extraRouteListener, video, touch and view controller
        // make 5 individual providers. The base, extra and config lists make 3 collection
        // providers, hence builder(5, 3).
        final ProviderSetBuilder routeBuilder = ProviderSet.builder(5, 3);
        routeBuilder.individualProviders.add(this.parent.baseRouteListener);
        routeBuilder.individualProviders.add(this.parent.extraRouteListener);
        routeBuilder.collectionProviders.add(this.parent.baseRouteListeners);
        routeBuilder.collectionProviders.add(this.parent.extraRouteListeners);
        routeBuilder.individualProviders.add(this.videoRouteListenerProvider);
        routeBuilder.individualProviders.add(this.touchRouteListenerProvider);
        routeBuilder.individualProviders.add(this.viewControllerRouteListenerProvider);
        routeBuilder.collectionProviders.add(this.configRouteListenersProvider);
        final ProviderSet routeListeners =
            (ProviderSet) (this.routeListenersProvider = routeBuilder.build());
        this.routeListenerSetProvider =
            LazyFactory.cached(new RouteListenerSetFactory(routeListeners));
        // The route tracker reads the finished route listener set and is then turned into load
        // listeners, so the route set must exist before the load set is built.
        this.routeTrackerProvider =
            LazyFactory.cached(new RouteTrackerFactory(this.routeListenerSetProvider, this.sessionStateProvider));
        this.routeTrackerLoadListenersProvider =
            new RouteTrackerLoadListenersFactory(sm, this.routeTrackerProvider);
        // The content host and the container view are built from the screen module and serve only
        // as inputs to the content renderer.
        this.contentHostProvider =
            new ContentHostFactory(sm, this.parent.contextProvider, this.parent.devicePropertiesProvider);
        final ContainerViewFactory containerViewFactory =
            (ContainerViewFactory) (this.containerViewProvider = new ContainerViewFactory(sm));
        // The renderer is read twice: through its load listener pair here, and directly in
        // createCoordinator, where it is paired with ExecutorPool.DEFAULT instead.
        this.contentRendererProvider =
            LazyFactory.cached(new ContentRendererFactory(
                this.contentHostProvider,
                this.parent.contextProvider,
                this.parent.coreComponent.contentLoaderProvider,
                containerViewFactory,
                ClockFactoryHolder.INSTANCE));
        this.contentRendererLoadListenerProvider =
            new ContentRendererLoadListenerFactory(sm, this.contentRendererProvider, (Provider) ExecutorFactoryHolder.INSTANCE);

        // Four individual providers (base, extra, view controller, content renderer) and three
        // collection providers (base, extra, route tracker) give builder(4, 3).
        final ProviderSetBuilder loadBuilder = ProviderSet.builder(4, 3);
        loadBuilder.individualProviders.add(this.parent.baseLoadListener);
        loadBuilder.collectionProviders.add(this.parent.baseLoadListeners);
        loadBuilder.collectionProviders.add(this.parent.extraLoadListeners);
        loadBuilder.individualProviders.add(this.parent.extraLoadListener);
        loadBuilder.individualProviders.add(this.viewControllerLoadListenerProvider);
        loadBuilder.collectionProviders.add(this.routeTrackerLoadListenersProvider);
        loadBuilder.individualProviders.add(this.contentRendererLoadListenerProvider);
        final ProviderSet loadListeners =
            (ProviderSet) (this.loadListenersProvider = loadBuilder.build());
        // The load monitor, load coordinator, scheduler, presenter and both listener bundles read
        // this one load listener set.
        this.loadListenerSetProvider =
            LazyFactory.cached(new LoadListenerSetFactory(loadListeners));
        this.viewControllerImpressionListenerProvider =
            new ViewControllerImpressionListenerFactory(this.viewControllerProvider, (Provider) ExecutorFactoryHolder.INSTANCE);

        // Three individual providers (base, extra and view controller) and two collection
        // providers (base and extra) give builder(3, 2).
        final ProviderSetBuilder impressionBuilder = ProviderSet.builder(3, 2);
        impressionBuilder.individualProviders.add(this.parent.baseImpressionListener);
        impressionBuilder.individualProviders.add(this.parent.extraImpressionListener);
        impressionBuilder.collectionProviders.add(this.parent.baseImpressionListeners);
        impressionBuilder.collectionProviders.add(this.parent.extraImpressionListeners);
        impressionBuilder.individualProviders.add(this.viewControllerImpressionListenerProvider);
        final ProviderSet impressionListeners =
            (ProviderSet) (this.impressionListenersProvider = impressionBuilder.build());
        this.impressionListenerSetProvider =
            LazyFactory.cached(new ImpressionListenerSetFactory(impressionListeners));
        // The app event handler reads session state and request config. Its listener pair is the
        // only local source in the app event set.
        this.appEventHandlerProvider =
            LazyFactory.cached(new AppEventHandlerFactory(this.sessionStateProvider, this.parent.requestConfigProvider));
        this.appEventHandlerListenerProvider =
            new AppEventHandlerListenerFactory(this.appEventHandlerProvider, (Provider) ExecutorFactoryHolder.INSTANCE);

        final ProviderSetBuilder appEventBuilder = ProviderSet.builder(1, 1);
        appEventBuilder.collectionProviders.add(this.parent.baseAppEventListeners);
        appEventBuilder.individualProviders.add(this.appEventHandlerListenerProvider);
        final ProviderSet appEventListeners =
            (ProviderSet) (this.appEventListenersProvider = appEventBuilder.build());
        this.appEventListenerSetProvider =
            LazyFactory.cached(new AppEventListenerSetFactory(appEventListeners));
        // Reuses sessionHelper and the session controller, as the session navigation listener does
        // near the top of the constructor.
        this.sessionVisibilityListenerProvider =
            LazyFactory.cached(new SessionVisibilityListenerFactory(this.sessionHelper, this.sessionControllerProvider));
        this.viewControllerVisibilityListenerProvider =
            new ViewControllerVisibilityListenerFactory(this.viewControllerProvider, (Provider) ExecutorFactoryHolder.INSTANCE);
        // The screen tracker feeds both a visibility listener and a state listener below, so one
        // tracker provider backs two listener kinds.
        this.screenTrackerProvider =
            LazyFactory.cached(new ScreenTrackerFactory(
                this.parent.contextProvider,
                this.screenInfoProvider,
                this.sessionStateProvider,
                this.parent.coreComponent.deviceInfoProvider,
                ClockFactoryHolder.INSTANCE));
        this.screenTrackerVisibilityListenerProvider =
            new ScreenTrackerVisibilityListenerFactory(sm, this.screenTrackerProvider);
        this.screenVisibilityListenerProvider =
            new ScreenVisibilityListenerFactory(
                sm,
                this.parent.appContextProvider,
                this.parent.coreComponent.deviceInfoProvider,
                this.sessionStateProvider,
                this.parent.devicePropertiesProvider);

        // Worked count: base, second, third, extra, session, view controller, screen tracker and
        // screen give 8 individual providers. The base, second and third lists give 3 collection
        // providers, hence builder(8, 3).
        final ProviderSetBuilder visibilityBuilder = ProviderSet.builder(8, 3);
        visibilityBuilder.individualProviders.add(this.parent.baseVisibilityListener);
        visibilityBuilder.individualProviders.add(this.parent.secondVisibilityListener);
        visibilityBuilder.individualProviders.add(this.parent.thirdVisibilityListener);
        visibilityBuilder.collectionProviders.add(this.parent.baseVisibilityListeners);
        visibilityBuilder.collectionProviders.add(this.parent.secondVisibilityListeners);
        visibilityBuilder.collectionProviders.add(this.parent.thirdVisibilityListeners);
        visibilityBuilder.individualProviders.add(this.parent.extraVisibilityListener);
        visibilityBuilder.individualProviders.add(this.sessionVisibilityListenerProvider);
        visibilityBuilder.individualProviders.add(this.viewControllerVisibilityListenerProvider);
        visibilityBuilder.individualProviders.add(this.screenTrackerVisibilityListenerProvider);
        visibilityBuilder.individualProviders.add(this.screenVisibilityListenerProvider);
        final ProviderSet visibilityListeners =
            (ProviderSet) (this.visibilityListenersProvider = visibilityBuilder.build());
        this.visibilityListenerSetProvider =
            LazyFactory.cached(new VisibilityListenerSetFactory(visibilityListeners));
        // The load monitor wraps the load listener set and then backs the session state listener,
        // so load listeners must be assembled before state listeners.
        this.loadMonitorProvider =
            LazyFactory.cached(new LoadMonitorFactory(this.loadListenerSetProvider));
        this.sessionStateListenerProvider =
            new SessionStateListenerFactory(this.sessionHelper, this.loadMonitorProvider);
        this.configStateListenersProvider =
            LazyFactory.cached(new ConfigStateListenersFactory(
                this.configManagerProvider,
                (Provider) ExecutorFactoryHolder.INSTANCE,
                this.jsonConfigProvider));
        this.screenTrackerStateListenerProvider =
            new ScreenTrackerStateListenerFactory(sm, this.screenTrackerProvider);

        // Two collection providers (base and config) and two individual providers (session and
        // screen tracker) give builder(2, 2).
        final ProviderSetBuilder stateBuilder = ProviderSet.builder(2, 2);
        stateBuilder.collectionProviders.add(this.parent.baseStateListeners);
        stateBuilder.individualProviders.add(this.sessionStateListenerProvider);
        stateBuilder.collectionProviders.add(this.configStateListenersProvider);
        stateBuilder.individualProviders.add(this.screenTrackerStateListenerProvider);
        final ProviderSet stateListeners =
            (ProviderSet) (this.stateListenersProvider = stateBuilder.build());
        this.stateListenerSetProvider =
            LazyFactory.cached(new StateListenerSetFactory(stateListeners));

        // Close, render and touch listeners have only a parent source; playback, failure, resume
        // and router listeners have only local ones.
        final ProviderSetBuilder closeBuilder = ProviderSet.builder(0, 1);
        closeBuilder.collectionProviders.add(this.parent.baseCloseListeners);
        final ProviderSet closeListeners =
            (ProviderSet) (this.closeListenersProvider = closeBuilder.build());
        this.closeListenerSetProvider =
            LazyFactory.cached(new CloseListenerSetFactory(closeListeners));
        // The video playback pair and the video failure pair are each the single individual
        // provider of their set, hence builder(1, 0).
        this.videoPlaybackListenerProvider =
            LazyFactory.cached(new VideoPlaybackListenerFactory(this.videoControllerProvider, (Provider) ExecutorFactoryHolder.INSTANCE));

        final ProviderSetBuilder playbackBuilder = ProviderSet.builder(1, 0);
        playbackBuilder.individualProviders.add(this.videoPlaybackListenerProvider);
        final ProviderSet playbackListeners =
            (ProviderSet) (this.playbackListenersProvider = playbackBuilder.build());
        this.playbackListenerSetProvider =
            LazyFactory.cached(new PlaybackListenerSetFactory(playbackListeners));

        final ProviderSetBuilder renderBuilder = ProviderSet.builder(0, 1);
        renderBuilder.collectionProviders.add(this.parent.baseRenderListeners);
        final ProviderSet renderListeners =
            (ProviderSet) (this.renderListenersProvider = renderBuilder.build());
        // The render set is assigned without LazyFactory.cached and is consumed only by the
        // failure listener set.
        this.renderListenerSetProvider = new RenderListenerSetFactory(renderListeners);
        this.videoFailureListenerProvider =
            LazyFactory.cached(new VideoFailureListenerFactory(this.videoControllerProvider, (Provider) ExecutorFactoryHolder.INSTANCE));

        final ProviderSetBuilder failureBuilder = ProviderSet.builder(1, 0);
        failureBuilder.individualProviders.add(this.videoFailureListenerProvider);
        final ProviderSet failureListeners =
            (ProviderSet) (this.failureListenersProvider = failureBuilder.build());
        // Combines the render listener set, the failure listeners and the ExecutorFactoryHolder
        // executor into one set. The presenter, both bundles and createCoordinator read it.
        this.failureListenerSetProvider =
            LazyFactory.cached(new FailureListenerSetFactory(
                this.renderListenerSetProvider,
                failureListeners,
                (Provider) ExecutorFactoryHolder.INSTANCE));
        // The navigation monitor wraps the navigation set. Its resume listeners are the only
        // source of the resume set, which together with the state set forms the lifecycle
        // coordinator.
        this.navigationMonitorProvider =
            LazyFactory.cached(new NavigationMonitorFactory(this.navigationListenerSetProvider));
        this.navigationMonitorResumeListenersProvider =
            new NavigationMonitorResumeListenersFactory(this.navigationMonitorProvider);

        final ProviderSetBuilder resumeBuilder = ProviderSet.builder(0, 1);
        resumeBuilder.collectionProviders.add(this.navigationMonitorResumeListenersProvider);
        final ProviderSet resumeListeners =
            (ProviderSet) (this.resumeListenersProvider = resumeBuilder.build());
        this.resumeListenerSetProvider =
            LazyFactory.cached(new ResumeListenerSetFactory(resumeListeners));
        this.lifecycleCoordinatorProvider =
            LazyFactory.cached(new LifecycleCoordinatorFactory(this.stateListenerSetProvider, this.resumeListenerSetProvider));
        // The load coordinator combines load listeners with session state. Its router listener is
        // the single source of the router set, which getRouter returns and the presenter reads.
        this.loadCoordinatorProvider =
            LazyFactory.cached(new LoadCoordinatorFactory(this.loadListenerSetProvider, this.sessionStateProvider));
        this.loadCoordinatorRouterListenerProvider =
            new LoadCoordinatorRouterListenerFactory(sm, this.loadCoordinatorProvider);

        final ProviderSetBuilder routerBuilder = ProviderSet.builder(1, 0);
        routerBuilder.individualProviders.add(this.loadCoordinatorRouterListenerProvider);
        final ProviderSet routerListeners =
            (ProviderSet) (this.routerListenersProvider = routerBuilder.build());
        this.routerListenerSetProvider =
            LazyFactory.cached(new RouterListenerSetFactory(routerListeners));
        // Reward listeners come from the parent list and from the config manager. The reward set
        // also takes the app context and session state.
        this.configRewardListenersProvider =
            LazyFactory.cached(new ConfigRewardListenersFactory(
                this.configManagerProvider,
                (Provider) ExecutorFactoryHolder.INSTANCE,
                this.jsonConfigProvider));

        final ProviderSetBuilder rewardBuilder = ProviderSet.builder(0, 2);
        rewardBuilder.collectionProviders.add(this.parent.baseRewardListeners);
        rewardBuilder.collectionProviders.add(this.configRewardListenersProvider);
        final ProviderSet rewardListeners =
            (ProviderSet) (this.rewardListenersProvider = rewardBuilder.build());
        this.rewardListenerSetProvider =
            LazyFactory.cached(new RewardListenerSetFactory(this.parent.appContextProvider, rewardListeners, this.sessionStateProvider));
        // Signal collection draws on signalModule, the app context, device info, session state and
        // the core signal config. The reporter then adds timerHolder and the app context on top of
        // the collector.
        this.signalCollectorProvider =
            LazyFactory.cached(SignalCollectorFactory.create(
                this.signalModule,
                this.parent.appContextProvider,
                this.parent.coreComponent.deviceInfoProvider,
                this.sessionStateProvider,
                this.parent.coreComponent.signalConfigProvider));
        this.signalReporterProvider =
            LazyFactory.cached(new SignalReporterFactory(this.timerHolder, this.parent.appContextProvider, this.signalCollectorProvider));
        // Built from the screen module and the core executor, not the ExecutorFactoryHolder
        // executor that the view controller and video listener pairs use.
        this.executorMuteListenerProvider =
            new ExecutorMuteListenerFactory(sm, this.parent.coreComponent.executorProvider);

        // One collection provider (base) and one individual provider (executor mute) give
        // builder(1, 1).
        final ProviderSetBuilder muteBuilder = ProviderSet.builder(1, 1);
        muteBuilder.collectionProviders.add(this.parent.baseMuteListeners);
        muteBuilder.individualProviders.add(this.executorMuteListenerProvider);
        final ProviderSet muteListeners =
            (ProviderSet) (this.muteListenersProvider = muteBuilder.build());
        this.muteListenerSetProvider =
            LazyFactory.cached(new MuteListenerSetFactory(muteListeners));
        // The scheduler takes thirteen providers spanning listener sets, config, signals, request
        // tracking and threading, and every one of them is assigned above.
        this.adSchedulerProvider =
            LazyFactory.cached(AdSchedulerFactory.create(
                this.impressionListenerSetProvider,
                this.loadListenerSetProvider,
                this.parent.requestTrackerProvider,
                this.stateListenerSetProvider,
                this.parent.adMetadataProvider,
                this.parent.coreComponent.executorProvider,
                this.rewardListenerSetProvider,
                this.configManagerProvider,
                this.signalReporterProvider,
                this.navigationListenerSetProvider,
                this.signalCollectorProvider,
                this.parent.coreComponent.mainThreadProvider,
                this.muteListenerSetProvider));
        // The presenter takes ten providers: nine listener sets plus the ad metadata provider.
        this.adPresenterProvider =
            LazyFactory.cached(new AdPresenterFactory(
                this.impressionListenerSetProvider,
                this.routeListenerSetProvider,
                this.loadListenerSetProvider,
                this.visibilityListenerSetProvider,
                this.failureListenerSetProvider,
                this.parent.adMetadataProvider,
                this.closeListenerSetProvider,
                this.stateListenerSetProvider,
                this.routerListenerSetProvider,
                this.playbackListenerSetProvider));
    }

    @Override
    public final NavigationListenerSet getNavigatorState() {
        return this.navigationListenerSetProvider.get();
    }

    @Override
    public final RouteListenerSet getRouteState() {
        return this.routeListenerSetProvider.get();
    }

    @Override
    public final ListenerBundle createRequestHelper() {
        return new ListenerBundle(
            this.impressionListenerSetProvider.get(),
            this.routeListenerSetProvider.get(),
            this.loadListenerSetProvider.get(),
            this.visibilityListenerSetProvider.get(),
            this.parent.adMetadataProvider.get(),
            this.stateListenerSetProvider.get(),
            this.closeListenerSetProvider.get(),
            this.playbackListenerSetProvider.get(),
            this.failureListenerSetProvider.get()
        );
    }

    @Override
    public final SecondaryListenerBundle createAltRequestHelper() {
        return new SecondaryListenerBundle(
            this.impressionListenerSetProvider.get(),
            this.routeListenerSetProvider.get(),
            this.loadListenerSetProvider.get(),
            this.visibilityListenerSetProvider.get(),
            this.parent.adMetadataProvider.get(),
            this.stateListenerSetProvider.get(),
            this.closeListenerSetProvider.get(),
            this.playbackListenerSetProvider.get(),
            this.failureListenerSetProvider.get()
        );
    }

    @Override
    public final AdScheduler getScheduler() {
        return this.adSchedulerProvider.get();
    }

    @Override
    public final AdCoordinator createCoordinator() {
        // Request data and session state come from static provide calls on networkModule rather
        // than from requestDataProvider and sessionStateProvider. Session state is requested three
        // separate times: for the request helper, the name source and the coordinator.
        final RequestData requestData = RequestDataFactory.provide(this.networkModule);
        final SessionState sessionState = SessionStateFactory.provide(this.networkModule);
        final NavigationListenerSet navigationListeners = this.navigationListenerSetProvider.get();
        final VisibilityListenerSet visibilityListeners = this.visibilityListenerSetProvider.get();
        // Reads the parent's chain holder when this method runs, so the coordinator gets whatever
        // link is set at that moment.
        final ChainLink link = this.parent.chainHolder.link;
        final SessionState nameSessionState = SessionStateFactory.provide(this.networkModule);
        final String name = NameFactory.provide(this.networkModule);
        final NameSource nameSource = new NameSource(nameSessionState, name);
        final RequestHelper requestHelper =
            new RequestHelper(requestData, sessionState, navigationListeners, visibilityListeners, link, nameSource);
        final Context context = this.parent.appContextProvider.get();
        final ViewModule viewModule = this.screenModule;
        final ScreenInfo screenInfo = viewModule.screenInfo;
        final ScreenView screenView = viewModule.screenView;
        NullChecks.checkNotNull(screenView, "Cannot return null from a non-@Nullable @Provides method");
        final ContentRenderer renderer = this.contentRendererProvider.get();
        final TaskExecutor executor = ExecutorPool.DEFAULT;
        // The renderer is paired with ExecutorPool.DEFAULT and put in a one-element set, so this
        // event source holds only the renderer.
        final ListenerPair rendererPair = new ListenerPair<>(renderer, executor);
        NullChecks.checkNotNull(rendererPair, "Cannot return null from a non-@Nullable @Provides method");
        final FixedSet rendererPairs = FixedSet.of(rendererPair);
        final RendererEventSource rendererEvents = new RendererEventSource(rendererPairs);
        final FailureListenerSet failureListeners = this.failureListenerSetProvider.get();
        final RequestTracker requestTracker = this.parent.requestTrackerProvider.get();
        final LoadMonitor loadMonitor = this.loadMonitorProvider.get();
        final SessionState coordinatorSessionState = SessionStateFactory.provide(this.networkModule);
        final EventReporter eventReporter = this.parent.coreComponent.eventReporterProvider.get();
        return new AdCoordinator(
            requestHelper,
            context,
            screenInfo,
            screenView,
            rendererEvents,
            failureListeners,
            requestTracker,
            loadMonitor,
            coordinatorSessionState,
            eventReporter);
    }

    @Override
    public final RouterListenerSet getRouter() {
        return this.routerListenerSetProvider.get();
    }
}
