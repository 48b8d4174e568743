/*
 * Wires the object graph for one screen: the constructor turns the app, network and screen modules
 * into providers, and the public methods read from them to hand out event emitters, event hubs and
 * the screen controller. Each event kind follows one pattern: single bindings and listener sets
 * from the app module and from this screen are merged by a SetProvider, and an emitter factory is
 * built over that merged set. Providers are created in dependency order, because each factory
 * receives fields assigned before it. getScreen and lifecycleEventEmitter rebuild their objects
 * directly from the modules rather than through the matching providers.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Overrides five ScreenComponent methods; the Lazy fields are not final, but in this class they
 * are assigned only in the constructor.
 */
public final class ScreenComponentImpl extends ScreenComponent {
    /**
     * Source of the app-wide providers and of coreComponent, whose providers the constructor reads
     * through the local core.
     */
    public final AppModule appComponent;
    /**
     * One SessionHelper instance shared by the context load binding, the context lifecycle binding
     * and the click-tracker exposure binding, so all three receive the same object.
     */
    public final SessionHelper getFeedRepository = new SessionHelper();
    /**
     * Passed only to the plugin load binding that becomes routeProvider.
     */
    public final EventBus cacheStore = new EventBus();
    /**
     * The screen module; getScreen and lifecycleEventEmitter read its frame, view, clock, renderer
     * and lifecycle emitter factory directly.
     */
    public final ScreenModule createSnapshot;
    /**
     * The network module, which getScreen reads through the static provide methods of
     * LayoutInfoFactory, SessionStateFactory and IdentifierFactory.
     */
    public final NetworkModule createPreview;
    /**
     * Handed to UsageReportFactory when reportProvider is built.
     */
    public final TimerHolder buildScreenState;
    /**
     * Handed to UsageMonitorFactory when usageMonitorProvider is built.
     */
    public final UsageHelper buildRequestMap;
    /**
     * Holds the bare SessionStateFactory rather than a CachingProvider wrapper; many factories
     * below receive this field.
     */
    public Lazy<SessionState> sessionProvider;
    /**
     * Raw Lazy; the constructor's local sessionContext refers to the same object.
     */
    public Lazy contextProvider;
    public Lazy<Binding<LoadListener>> itemProvider;
    public Lazy<ConfigSnapshot> configProvider;
    public Lazy<JSONObject> jsonProvider;
    public Lazy<Account> accountProvider;
    public Lazy<Storage> storageProvider;
    public Lazy<Preferences> prefsProvider;
    public Lazy<Authenticator> authProvider;
    public Lazy<Set<Binding<LoadListener>>> interceptorSetProvider;
    public Lazy<Clock> clockProvider;
    public Lazy<Plugin> pluginProvider;
    public Lazy<Binding<LoadListener>> routeProvider;
    /**
     * The merged set of every load binding; dataProvider's emitter is built over it.
     */
    public Lazy<Set<Binding<LoadListener>>> routeSetProvider;
    public Lazy<LoadEventEmitter> dataProvider;
    public Lazy<LayoutInfo> factoryProvider;
    public Lazy<View> viewProvider;
    public Lazy<Widget> widgetProvider;
    public Lazy<Binding<ClickListener>> linkProvider;
    public Lazy<Set<Binding<ClickListener>>> playerSetProvider;
    public Lazy<ClickEventEmitter> dialogProvider;
    public Lazy<Binding<ImpressionListener>> poolProvider;
    public Lazy<Set<Binding<ImpressionListener>>> poolSetProvider;
    public Lazy<ImpressionEventEmitter> bannerProvider;
    public Lazy<ViewTracker> adapterProvider;
    public Lazy<Binding<OpenListener>> depsProvider;
    public Lazy<NetworkClient> networkProvider;
    public Lazy<Binding<OpenListener>> executorProvider;
    public Lazy<Set<Binding<VisibilityListener>>> filterSetProvider;
    public Lazy<VisibilityEventEmitter> metricsProvider;
    public Lazy<Binding<OpenListener>> argsProvider;
    public Lazy<Binding<OpenListener>> stateProvider;
    public Lazy<Set<Binding<OpenListener>>> authOpenListenersProvider;
    public Lazy<Set<Binding<OpenListener>>> allOpenListenersProvider;
    public Lazy<OpenEventEmitter> navigatorProvider;
    public Lazy<RewardTracker> loaderProvider;
    public Lazy<Binding<RewardListener>> dispatcherProvider;
    public Lazy<Set<Binding<RewardListener>>> rewardSetProvider;
    public Lazy<RewardEventEmitter> presenterProvider;
    public Lazy<Binding<CloseListener>> closeBindingProvider;
    public Lazy<Set<Binding<CloseListener>>> itemSetProvider;
    public Lazy<CloseEventEmitter> formatterProvider;
    public Lazy<ThemeController> themeProvider;
    public Lazy<Binding<LifecycleListener>> ratioProvider;
    public Lazy<ClickTracker> clickTrackerProvider;
    public Lazy<Binding<ExposureListener>> testProvider;
    public Lazy<Set<Binding<ExposureListener>>> exposureSetProvider;
    public Lazy<ExposureEventEmitter> sheetProvider;
    public Lazy<Set<Binding<MetadataSource.Listener>>> metadataSetProvider;
    public Lazy<MetadataEventEmitter> mapperProvider;
    public Lazy<Binding<VideoListener>> fileResourceProvider;
    public Lazy<Set<Binding<VideoListener>>> resourceSetProvider;
    public Lazy<VideoEventEmitter> cacheProvider;
    public Lazy<Set<Binding<AdapterListener>>> adapterListenerSetProvider;
    public Lazy<AdapterEventEmitter> observerProvider;
    public Lazy<Binding<PlaybackListener>> playbackBindingProvider;
    public Lazy<Set<Binding<PlaybackListener>>> playbackSetProvider;
    public Lazy<PlaybackEventEmitter> schedulerProvider;
    public Lazy<Set<Binding<LifecycleListener>>> themeLifecycleSetProvider;
    public Lazy<Binding<LifecycleListener>> trackerLifecycleProvider;
    public Lazy<Binding<LifecycleListener>> deviceLifecycleProvider;
    public Lazy<Binding<LifecycleListener>> widgetLifecycleProvider;
    public Lazy<Set<Binding<LifecycleListener>>> lifecycleSetProvider;
    public Lazy<LifecycleEventEmitter> sourceProvider;
    public Lazy<String> identifierProvider;
    public Lazy<Localizer> localizerProvider;
    public Lazy<SessionController> sessionControllerProvider;
    public Lazy<ScreenFrame> frameProvider;
    public Lazy<Renderer> responseProvider;
    public Lazy<Dispatcher> dispatcherDelegateProvider;
    /**
     * Raw Lazy holding the ScreenControllerFactory; getScreen calls
     * ScreenControllerFactory.provide itself instead of reading this field.
     */
    public Lazy hostProvider;
    public Lazy<Screen> screenProvider;
    public Lazy<Set<Binding<ShowListener>>> themeShowSetProvider;
    public Lazy<WindowInfo> windowProvider;
    public Lazy<WindowTracker> windowTrackerProvider;
    public Lazy<Binding<ShowListener>> windowShowProvider;
    public Lazy<Set<Binding<ShowListener>>> authShowSetProvider;
    public Lazy<Set<Binding<ShowListener>>> showSetProvider;
    public Lazy<ShowEventEmitter> showEmitterProvider;
    public Lazy<UsageMonitor> usageMonitorProvider;
    public Lazy<UsageReport> reportProvider;
    public Lazy<Binding<DismissListener>> overlayDismissProvider;
    public Lazy<Set<Binding<DismissListener>>> dismissSetProvider;
    public Lazy<DismissEventEmitter> dismissEmitterProvider;
    public Lazy<Runner> runnerProvider;

    /**
     * Fields that have not yet been assigned still read as null, so every factory is created after
     * each field it is handed; moving a line above one of its inputs would pass null into that
     * factory.
     */
    public ScreenComponentImpl(AppModule appModule, NetworkModule networkModule, ScreenModule screenModule, ScreenArguments arguments) {
        super();
        this.appComponent = appModule;
        this.createSnapshot = screenModule;
        this.createPreview = networkModule;
        this.buildScreenState = new TimerHolder();
        this.buildRequestMap = new UsageHelper();
        // Built from the network module and kept unwrapped as sessionProvider.
        SessionStateFactory sessionStateFactory = new SessionStateFactory(networkModule);
        this.sessionProvider = sessionStateFactory;
        AppModule app = this.appComponent;
        CoreComponent core = app.coreComponent;
        Lazy<Context> appContext = app.appContextProvider;
        Lazy<NetworkState> networkState = core.networkStateProvider;
        // The chained assignment stores the wrapped provider in contextProvider and keeps it in
        // sessionContext for the load binding on the next line.
        Lazy sessionContext = this.contextProvider = CachingProvider.of(new SessionContextFactory(appContext, sessionStateFactory, networkState));
        this.itemProvider = CachingProvider.of(new ContextLoadBindingFactory(this.getFeedRepository, sessionContext));
        Lazy<ConfigStore> configStore = core.configStoreProvider;
        this.configProvider = CachingProvider.of(new ConfigSnapshotFactory(configStore));
        Lazy json = this.jsonProvider = CachingProvider.of(new JsonFactory(this.sessionProvider));
        TimestampSource timestampSource = TimestampSources.INSTANCE;
        // AccountFactory takes the json provider assigned just above, the core version info and
        // the shared TimestampSources instance.
        Lazy account = this.accountProvider = CachingProvider.of(new AccountFactory(this.sessionProvider, core.versionInfoProvider, json, timestampSource));
        this.storageProvider = CachingProvider.of(new StorageFactory(app.contextProvider, account));
        SerialExecutorProvider serialExecutor = SerialExecutorProviders.INSTANCE;
        // Preferences depend on accountProvider and configProvider, so both are assigned before
        // this line.
        Lazy preferences = this.prefsProvider = CachingProvider.of(new PreferencesFactory(this.accountProvider, this.configProvider, (Lazy) serialExecutor));
        // The authenticator feeds three listener sets, for load interceptors, open listeners and
        // show listeners, each built with the UI executor and jsonProvider.
        Lazy authenticator = this.authProvider = CachingProvider.of(AuthenticatorFactory.create(this.configProvider, this.storageProvider, core.executorProvider, preferences, core.timerProvider));
        this.interceptorSetProvider = CachingProvider.of(new AuthenticatorLoadSetFactory(authenticator, (Lazy) UiExecutorProviders.INSTANCE, this.jsonProvider));
        ClockFactory clockFactory = new ClockFactory(screenModule);
        this.clockProvider = clockFactory;
        PluginFactory pluginFactory = new PluginFactory(clockFactory);
        this.pluginProvider = pluginFactory;
        // clockFactory and pluginFactory stay unwrapped, and routeProvider is a plain factory
        // joining pluginFactory to cacheStore.
        this.routeProvider = new PluginLoadBindingFactory(this.cacheStore, pluginFactory);

        // The builder arguments equal the number of individual and collection providers added
        // before build: here two singles (itemProvider, routeProvider) and three sets. Every
        // builder below keeps this match, so change the counts together with the added providers.
        SetProviderBuilder loadBuilder = SetProvider.builder(2, 3);
        loadBuilder.collectionProviders.add(app.loadListeners);
        loadBuilder.collectionProviders.add(app.secondaryLoadListeners);
        loadBuilder.individualProviders.add(this.itemProvider);
        loadBuilder.collectionProviders.add(this.interceptorSetProvider);
        loadBuilder.individualProviders.add(this.routeProvider);
        // build() is stored in routeSetProvider and the same object is cast to SetProvider for the
        // emitter factory.
        SetProvider loadSet = (SetProvider) (this.routeSetProvider = loadBuilder.build());
        this.dataProvider = CachingProvider.of(new LoadEventEmitterFactory(loadSet));

        this.factoryProvider = new LayoutInfoFactory(networkModule);
        ViewFactory viewFactory = new ViewFactory(screenModule);
        this.viewProvider = viewFactory;
        // The widget provider is shared by the click, impression, open and lifecycle bindings,
        // each of which pairs it with the UI executor.
        Lazy widget = this.widgetProvider = CachingProvider.of(WidgetFactory.create(app.contextProvider, this.factoryProvider, this.sessionProvider, app.requestConfigProvider, viewFactory, core.schedulerProvider));
        this.linkProvider = new WidgetClickBindingFactory(widget, (Lazy) UiExecutorProviders.INSTANCE);

        // Two singles (app.clickListener, linkProvider) and two app sets.
        SetProviderBuilder clickBuilder = SetProvider.builder(2, 2);
        clickBuilder.individualProviders.add(app.clickListener);
        clickBuilder.collectionProviders.add(app.clickListeners);
        clickBuilder.collectionProviders.add(app.secondaryClickListeners);
        clickBuilder.individualProviders.add(this.linkProvider);
        SetProvider clickSet = (SetProvider) (this.playerSetProvider = clickBuilder.build());
        // dialogProvider is read again by ClickTrackerFactory, by RunnerFactory and by both event
        // hubs.
        this.dialogProvider = CachingProvider.of(new ClickEventEmitterFactory(clickSet));

        this.poolProvider = new WidgetImpressionBindingFactory(this.widgetProvider, (Lazy) UiExecutorProviders.INSTANCE);
        // Three singles (the two app impression listeners and poolProvider) and two app sets.
        SetProviderBuilder impressionBuilder = SetProvider.builder(3, 2);
        impressionBuilder.individualProviders.add(app.impressionListener);
        impressionBuilder.individualProviders.add(app.secondaryImpressionListener);
        impressionBuilder.collectionProviders.add(app.impressionListeners);
        impressionBuilder.collectionProviders.add(app.secondaryImpressionListeners);
        impressionBuilder.individualProviders.add(this.poolProvider);
        SetProvider impressionSet = (SetProvider) (this.poolSetProvider = impressionBuilder.build());
        this.bannerProvider = CachingProvider.of(new ImpressionEventEmitterFactory(impressionSet));

        // The view tracker serves both the open binding depsProvider and the lifecycle binding
        // trackerLifecycleProvider.
        Lazy viewTracker = this.adapterProvider = CachingProvider.of(new ViewTrackerFactory(app.contextProvider, this.clockProvider, this.sessionProvider, core.versionInfoProvider));
        this.depsProvider = new ViewTrackerOpenBindingFactory(screenModule, viewTracker);
        // networkProvider backs the open binding, the video binding and the playback binding.
        Lazy networkClient = this.networkProvider = CachingProvider.of(NetworkClientFactory.create(app.contextProvider, core.storageProvider, core.cacheProvider, this.factoryProvider, this.sessionProvider));
        this.executorProvider = CachingProvider.of(new NetworkOpenBindingFactory(networkClient, (Lazy) UiExecutorProviders.INSTANCE));

        // No singles: the visibility set holds only app.visibilityListeners.
        SetProviderBuilder visibilityBuilder = SetProvider.builder(0, 1);
        visibilityBuilder.collectionProviders.add(app.visibilityListeners);
        SetProvider visibilitySet = (SetProvider) (this.filterSetProvider = visibilityBuilder.build());
        // This visibility emitter is reused as the source of the open binding argsProvider and of
        // the close binding closeBindingProvider.
        Lazy visibilityEmitter = this.metricsProvider = CachingProvider.of(new VisibilityEventEmitterFactory(visibilitySet, this.sessionProvider));
        this.argsProvider = new VisibilityOpenBindingFactory(visibilityEmitter, (Lazy) UiExecutorProviders.INSTANCE);
        this.stateProvider = new WidgetOpenBindingFactory(this.widgetProvider, (Lazy) UiExecutorProviders.INSTANCE);
        this.authOpenListenersProvider = CachingProvider.of(new AuthenticatorOpenSetFactory(this.authProvider, (Lazy) UiExecutorProviders.INSTANCE, this.jsonProvider));

        // Six singles (two app listeners, depsProvider, executorProvider, argsProvider,
        // stateProvider) and three sets (two app sets and the authenticator set).
        SetProviderBuilder openBuilder = SetProvider.builder(6, 3);
        openBuilder.individualProviders.add(app.openListener);
        openBuilder.individualProviders.add(app.secondaryOpenListener);
        openBuilder.collectionProviders.add(app.openListeners);
        openBuilder.collectionProviders.add(app.secondaryOpenListeners);
        openBuilder.individualProviders.add(this.depsProvider);
        openBuilder.individualProviders.add(this.executorProvider);
        openBuilder.individualProviders.add(this.argsProvider);
        openBuilder.individualProviders.add(this.stateProvider);
        openBuilder.collectionProviders.add(this.authOpenListenersProvider);
        SetProvider openSet = (SetProvider) (this.allOpenListenersProvider = openBuilder.build());
        this.navigatorProvider = CachingProvider.of(new OpenEventEmitterFactory(openSet));

        // The reward tracker reaches the reward set only through dispatcherProvider.
        Lazy rewardTracker = this.loaderProvider = CachingProvider.of(new RewardTrackerFactory(this.sessionProvider, app.requestConfigProvider));
        this.dispatcherProvider = new RewardTrackerBindingFactory(rewardTracker, (Lazy) UiExecutorProviders.INSTANCE);
        SetProviderBuilder rewardBuilder = SetProvider.builder(1, 1);
        rewardBuilder.collectionProviders.add(app.rewardListeners);
        rewardBuilder.individualProviders.add(this.dispatcherProvider);
        SetProvider rewardSet = (SetProvider) (this.rewardSetProvider = rewardBuilder.build());
        this.presenterProvider = CachingProvider.of(new RewardEventEmitterFactory(rewardSet));

        this.closeBindingProvider = new VisibilityCloseBindingFactory(this.metricsProvider, (Lazy) UiExecutorProviders.INSTANCE);
        SetProviderBuilder closeBuilder = SetProvider.builder(1, 1);
        closeBuilder.collectionProviders.add(app.closeListeners);
        closeBuilder.individualProviders.add(this.closeBindingProvider);
        SetProvider closeSet = (SetProvider) (this.itemSetProvider = closeBuilder.build());
        Lazy closeEmitter = this.formatterProvider = CachingProvider.of(new CloseEventEmitterFactory(closeSet));
        // The theme controller takes the open and close emitters, so navigatorProvider and
        // formatterProvider must be set first; it is then reused by the lifecycle set, the show
        // set and lifecycleEventEmitter.
        this.themeProvider = CachingProvider.of(new ThemeControllerFactory(this.sessionProvider, this.navigatorProvider, closeEmitter));
        // Same SessionHelper and context provider as the load binding, here offered as a lifecycle
        // binding.
        this.ratioProvider = CachingProvider.of(new ContextLifecycleBindingFactory(this.getFeedRepository, this.contextProvider));
        // Built on dialogProvider, so click events are wired before this exposure binding.
        Lazy clickTracker = this.clickTrackerProvider = CachingProvider.of(new ClickTrackerFactory(this.dialogProvider));
        this.testProvider = new ClickTrackerExposureBindingFactory(this.getFeedRepository, clickTracker);

        SetProviderBuilder exposureBuilder = SetProvider.builder(1, 1);
        exposureBuilder.collectionProviders.add(app.exposureListeners);
        exposureBuilder.individualProviders.add(this.testProvider);
        SetProvider exposureSet = (SetProvider) (this.exposureSetProvider = exposureBuilder.build());
        this.sheetProvider = CachingProvider.of(new ExposureEventEmitterFactory(exposureSet));

        // Metadata has no binding from this screen, only app.metadataListeners.
        SetProviderBuilder metadataBuilder = SetProvider.builder(0, 1);
        metadataBuilder.collectionProviders.add(app.metadataListeners);
        SetProvider metadataSet = (SetProvider) (this.metadataSetProvider = metadataBuilder.build());
        this.mapperProvider = CachingProvider.of(new MetadataEventEmitterFactory(metadataSet));

        this.fileResourceProvider = CachingProvider.of(new NetworkVideoBindingFactory(this.networkProvider, (Lazy) UiExecutorProviders.INSTANCE));
        // One single and no sets: the video set contains only the network binding.
        SetProviderBuilder videoBuilder = SetProvider.builder(1, 0);
        videoBuilder.individualProviders.add(this.fileResourceProvider);
        SetProvider videoSet = (SetProvider) (this.resourceSetProvider = videoBuilder.build());
        this.cacheProvider = CachingProvider.of(new VideoEventEmitterFactory(videoSet));

        SetProviderBuilder adapterBuilder = SetProvider.builder(0, 1);
        adapterBuilder.collectionProviders.add(app.adapterListeners);
        SetProvider adapterSet = (SetProvider) (this.adapterListenerSetProvider = adapterBuilder.build());
        // observerProvider is a plain factory and goes into the playback emitter together with the
        // playback set.
        this.observerProvider = new AdapterEventEmitterFactory(adapterSet);

        this.playbackBindingProvider = CachingProvider.of(new NetworkPlaybackBindingFactory(this.networkProvider, (Lazy) UiExecutorProviders.INSTANCE));
        // Like video, a single network binding and no app listeners.
        SetProviderBuilder playbackBuilder = SetProvider.builder(1, 0);
        playbackBuilder.individualProviders.add(this.playbackBindingProvider);
        SetProvider playbackSet = (SetProvider) (this.playbackSetProvider = playbackBuilder.build());
        this.schedulerProvider = CachingProvider.of(new PlaybackEventEmitterFactory(this.observerProvider, playbackSet, (Lazy) UiExecutorProviders.INSTANCE));

        // ThemeLifecycleSetFactory yields a set, while the three factories after it yield single
        // bindings; none of these four is wrapped by CachingProvider.of.
        this.themeLifecycleSetProvider = new ThemeLifecycleSetFactory(screenModule, this.themeProvider);
        this.trackerLifecycleProvider = new ViewTrackerLifecycleBindingFactory(screenModule, this.adapterProvider);
        this.deviceLifecycleProvider = new DeviceLifecycleBindingFactory(screenModule, app.appContextProvider, core.versionInfoProvider, this.sessionProvider, app.deviceInfoProvider);
        this.widgetLifecycleProvider = new WidgetLifecycleBindingFactory(this.widgetProvider, (Lazy) UiExecutorProviders.INSTANCE);

        // Eight singles and four sets; lifecycleEventEmitter builds twelve entries in the same
        // positions.
        SetProviderBuilder lifecycleBuilder = SetProvider.builder(8, 4);
        lifecycleBuilder.individualProviders.add(app.primaryLifecycleListener);
        lifecycleBuilder.individualProviders.add(app.secondaryLifecycleListener);
        lifecycleBuilder.individualProviders.add(app.tertiaryLifecycleListener);
        lifecycleBuilder.collectionProviders.add(app.lifecycleListeners);
        lifecycleBuilder.collectionProviders.add(app.secondaryLifecycleListeners);
        lifecycleBuilder.collectionProviders.add(app.tertiaryLifecycleListeners);
        lifecycleBuilder.individualProviders.add(app.lateLifecycleListener);
        lifecycleBuilder.collectionProviders.add(this.themeLifecycleSetProvider);
        lifecycleBuilder.individualProviders.add(this.trackerLifecycleProvider);
        lifecycleBuilder.individualProviders.add(this.deviceLifecycleProvider);
        lifecycleBuilder.individualProviders.add(this.ratioProvider);
        lifecycleBuilder.individualProviders.add(this.widgetLifecycleProvider);
        SetProvider lifecycleSet = (SetProvider) (this.lifecycleSetProvider = lifecycleBuilder.build());
        // Passes the merged lifecycle set to the screen module's emitter factory; the session
        // controller receives it next.
        this.sourceProvider = new LifecycleEventEmitterFactory(screenModule, lifecycleSet);

        IdentifierFactory identifierFactory = new IdentifierFactory(networkModule);
        this.identifierProvider = identifierFactory;
        LocalizerFactory localizerFactory = new LocalizerFactory(this.sessionProvider, identifierFactory);
        this.localizerProvider = localizerFactory;
        // The session controller combines layout info, session state, the load emitter, the
        // lifecycle emitter, app options and the localizer; getScreen builds its own
        // SessionController from the same kinds of inputs.
        this.sessionControllerProvider = SessionControllerFactory.create(this.factoryProvider, this.sessionProvider, this.dataProvider, this.sourceProvider, app.optionsProvider, localizerFactory);
        this.frameProvider = new ScreenFrameFactory(screenModule);
        this.responseProvider = new RendererFactory(screenModule);

        // The dispatcher needs the screen, which itself needs the dispatcher; the cycle is closed through a delegate.
        DelegatingProvider dispatcherDelegate = new DelegatingProvider<>();
        this.dispatcherDelegateProvider = dispatcherDelegate;
        Lazy<Executor> backgroundExecutor = core.executorProvider;
        // The controller factory receives dispatcherDelegate before any delegate has been set on
        // it.
        ScreenControllerFactory screenControllerFactory = new ScreenControllerFactory(this.sessionControllerProvider, app.appContextProvider, this.frameProvider, this.viewProvider, this.clockProvider, this.responseProvider, app.activityTrackerProvider, this.presenterProvider, dispatcherDelegate, backgroundExecutor);
        this.hostProvider = screenControllerFactory;
        ScreenFactory screenFactory = new ScreenFactory(screenModule, screenControllerFactory);
        this.screenProvider = screenFactory;
        // DispatcherFactory needs screenFactory, which exists only after the controller factory,
        // so the delegate can only be set at this point.
        DelegatingProvider.setDelegate(this.dispatcherDelegateProvider, new DispatcherFactory(app.appContextProvider, app.reporterProvider, app.deviceInfoProvider, screenFactory));

        this.themeShowSetProvider = new ThemeShowSetFactory(screenModule, this.themeProvider);
        WindowInfoFactory windowInfoFactory = new WindowInfoFactory(screenModule, app.contextProvider, app.deviceInfoProvider);
        this.windowProvider = windowInfoFactory;
        // The window tracker reads the unwrapped windowInfoFactory and is used only by
        // windowShowProvider.
        Lazy windowTracker = this.windowTrackerProvider = CachingProvider.of(new WindowTrackerFactory(windowInfoFactory));
        this.windowShowProvider = new WindowShowBindingFactory(screenModule, windowTracker, (Lazy) UiExecutorProviders.INSTANCE);
        this.authShowSetProvider = CachingProvider.of(new AuthenticatorShowSetFactory(this.authProvider, (Lazy) UiExecutorProviders.INSTANCE, this.jsonProvider));

        // One single (windowShowProvider) and three sets: app show listeners, the theme set and
        // the authenticator set.
        SetProviderBuilder showBuilder = SetProvider.builder(1, 3);
        showBuilder.collectionProviders.add(app.showListeners);
        showBuilder.collectionProviders.add(this.themeShowSetProvider);
        showBuilder.individualProviders.add(this.windowShowProvider);
        showBuilder.collectionProviders.add(this.authShowSetProvider);
        SetProvider showSet = (SetProvider) (this.showSetProvider = showBuilder.build());
        this.showEmitterProvider = CachingProvider.of(new ShowEventEmitterFactory(app.appContextProvider, showSet, this.sessionProvider));

        // The usage monitor is used both by reportProvider and directly by RunnerFactory.
        Lazy usageMonitor = this.usageMonitorProvider = CachingProvider.of(UsageMonitorFactory.create(this.buildRequestMap, app.appContextProvider, core.versionInfoProvider, this.sessionProvider, core.parserProvider));
        this.reportProvider = CachingProvider.of(new UsageReportFactory(this.buildScreenState, app.appContextProvider, usageMonitor));
        this.overlayDismissProvider = new OverlayDismissBindingFactory(screenModule, app.overlayProvider);

        SetProviderBuilder dismissBuilder = SetProvider.builder(1, 1);
        dismissBuilder.collectionProviders.add(app.dismissListeners);
        dismissBuilder.individualProviders.add(this.overlayDismissProvider);
        SetProvider dismissSet = (SetProvider) (this.dismissSetProvider = dismissBuilder.build());
        Lazy dismissEmitter = this.dismissEmitterProvider = CachingProvider.of(new DismissEventEmitterFactory(dismissSet));
        // Built last because RunnerFactory consumes the impression, click, exposure, show, load
        // and dismiss emitters, the authenticator, the usage report and the usage monitor, all of
        // which must already be assigned.
        this.runnerProvider = CachingProvider.of(RunnerFactory.create(this.bannerProvider, this.dialogProvider, app.measurementProvider, this.sheetProvider, app.monitorProvider, core.executorProvider, this.showEmitterProvider, this.authProvider, this.reportProvider, this.dataProvider, this.usageMonitorProvider, core.schedulerProvider, dismissEmitter));
    }

    /**
     * Resolves the load emitter built over the merged load set.
     */
    @Override
    public final LoadEventEmitter getLoadEventEmitter() {
        return this.dataProvider.get();
    }

    @Override
    public final OpenEventEmitter getOpenEventEmitter() {
        return this.navigatorProvider.get();
    }

    /**
     * Supplies nine collaborators; the lifecycle emitter comes from lifecycleEventEmitter()
     * instead of sourceProvider, so each call builds a new listener set.
     */
    @Override
    public final EventHub createEventHub() {
        return new EventHub(
            this.bannerProvider.get(),
            this.navigatorProvider.get(),
            this.dialogProvider.get(),
            lifecycleEventEmitter(),
            this.appComponent.monitorProvider.get(),
            this.sheetProvider.get(),
            this.mapperProvider.get(),
            this.cacheProvider.get(),
            this.schedulerProvider.get()
        );
    }

    /**
     * Same nine arguments in the same order as createEventHub, wrapped in CompactEventHub instead.
     */
    @Override
    public final CompactEventHub createCompactEventHub() {
        return new CompactEventHub(
            this.bannerProvider.get(),
            this.navigatorProvider.get(),
            this.dialogProvider.get(),
            lifecycleEventEmitter(),
            this.appComponent.monitorProvider.get(),
            this.sheetProvider.get(),
            this.mapperProvider.get(),
            this.cacheProvider.get(),
            this.schedulerProvider.get()
        );
    }

    /**
     * Builds the controller by hand from module fields instead of through screenProvider; only the
     * dispatcher stays deferred, passed as CachingProvider.lazyOf over the delegate the
     * constructor completed.
     */
    @Override
    public final Screen getScreen() {
        // Each call creates a new SessionController, reading session state from the network module
        // twice: once directly and once for the new Localizer.
        SessionController helper = new SessionController(
            LayoutInfoFactory.provide(this.createPreview),
            SessionStateFactory.provide(this.createPreview),
            this.dataProvider.get(),
            lifecycleEventEmitter(),
            this.appComponent.listenerModule.options,
            new Localizer(SessionStateFactory.provide(this.createPreview), IdentifierFactory.provide(this.createPreview))
        );
        Context context = this.appComponent.appContextProvider.get();
        ScreenFrame c = this.createSnapshot.frame;
        Logger.checkNotNull(c, "Cannot return null from a non-@Nullable @Provides method");
        View b = this.createSnapshot.view;
        Logger.checkNotNull(b, "Cannot return null from a non-@Nullable @Provides method");
        ScreenModule module = this.createSnapshot;
        Clock d = module.clock;
        Renderer a = module.renderer;
        Logger.checkNotNull(a, "Cannot return null from a non-@Nullable @Provides method");
        // The arguments follow the order the constructor gives ScreenControllerFactory: session
        // controller, context, frame, view, clock, renderer, activity tracker, reward emitter,
        // dispatcher, executor.
        ScreenController sf = ScreenControllerFactory.provide(
            helper,
            context,
            c,
            b,
            d,
            a,
            ActivityTrackerFactory.provide(this.appComponent.activityModule),
            this.presenterProvider.get(),
            CachingProvider.lazyOf(this.dispatcherDelegateProvider),
            this.appComponent.coreComponent.executorProvider.get()
        );
        Logger.checkNotNull(sf, "Cannot return null from a non-@Nullable @Provides method");
        return sf;
    }

    /**
     * Builds a lifecycle emitter directly: the app's single listeners and three listener sets,
     * then the theme, view tracker, device, context and widget bindings, each paired with an
     * executor, in the order lifecycleBuilder uses.
     */
    public final LifecycleEventEmitter lifecycleEventEmitter() {
        ScreenModule module = this.createSnapshot;
        // The capacity of twelve matches the eight add calls and the four addAll calls below.
        ListenerSetBuilder builder = ListenerSet.builder(12);
        builder.add(this.appComponent.primaryLifecycleListener.get());
        builder.add(this.appComponent.secondaryLifecycleListener.get());
        builder.add(this.appComponent.tertiaryLifecycleListener.get());
        // Scan listeners built from the app's scan settings and the UI executor fill the first set
        // slot.
        Set serviceMap = ScanListenerFactory.provide((ScanSettings) this.appComponent.scanSettingsProvider.get(), UiExecutorProvider.executor());
        Logger.checkNotNull(serviceMap, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(serviceMap);
        Set<Binding<LifecycleListener>> modelArray = this.appComponent.listenerModule.lifecycleListeners;
        Logger.checkNotNull(modelArray, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(modelArray);
        ListenerModule listenerModule = this.appComponent.listenerModule;
        // The third set slot gets an empty set, so it adds no listeners.
        Set emptyListeners = Collections.emptySet();
        Logger.checkNotNull(emptyListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(emptyListeners);
        builder.add(this.appComponent.lateLifecycleListener.get());
        ThemeController themeRenderer = this.themeProvider.get();
        // The theme controller enters as a one-element set bound to the direct executor.
        Set themeSet = Collections.singleton(new Binding<>(themeRenderer, SharedExecutors.DIRECT));
        Logger.checkNotNull(themeSet, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(themeSet);
        ViewTracker adapterEntry = this.adapterProvider.get();
        // The view tracker is bound to the blocking executor, whereas the theme and device
        // bindings use the direct one.
        Binding adapterBinding = new Binding<>(adapterEntry, SharedExecutors.BLOCKING);
        Logger.checkNotNull(adapterBinding, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(adapterBinding);
        Context ctx = this.appComponent.appContextProvider.get();
        VersionInfo versionInfo = VersionInfoFactory.provide(this.appComponent.coreComponent.versionModule);
        SessionState sessionState = SessionStateFactory.provide(this.createPreview);
        DeviceInfo deviceInfo = DeviceInfoFactory.provide(this.appComponent.deviceModule);
        // Each call builds a new DeviceLifecycleListener from the context, version info, session
        // state and device info.
        Binding componentBinding = new Binding<>(new DeviceLifecycleListener(ctx, versionInfo, sessionState, deviceInfo), SharedExecutors.DIRECT);
        Logger.checkNotNull(componentBinding, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(componentBinding);
        // ratioProvider already yields a binding, so it is added without wrapping.
        builder.add(this.ratioProvider.get());
        Widget viewFactory = this.widgetProvider.get();
        // The widget is paired with the UI executor here as well, as it is in
        // widgetLifecycleProvider.
        ListeningExecutorService viewExecutor = UiExecutorProvider.executor();
        Binding viewBinding = new Binding<>(viewFactory, viewExecutor);
        Logger.checkNotNull(viewBinding, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(viewBinding);
        // The screen module turns the finished twelve-entry set into the emitter.
        LifecycleEventEmitter em = module.createLifecycleEventEmitter(builder.build());
        Logger.checkNotNull(em, "Cannot return null from a non-@Nullable @Provides method");
        return em;
    }
}
