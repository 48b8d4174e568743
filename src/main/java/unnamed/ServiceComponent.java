/*
 * Builds a web of lazily resolved providers in the constructor and hands out objects made from
 * them. The constructor takes thirteen modules and holders and assigns the Lazy fields in
 * dependency order, so each factory receives providers assigned on earlier lines. ProviderSet and
 * ProviderMap builders then bundle single providers and collection providers. These bundles feed
 * the signal dispatcher, the click, load, reward and show listener sets, the thirty-entry item set
 * and the renderer selector. graph() builds a fresh Graph on each call, mostly by constructing
 * objects directly and pulling single values through get(). newRenderer wraps this component,
 * together with a config module and a host module, in a new DependencyGraph.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Overrides graph() and newRenderer() from its parent. The final module fields keep constructor
 * arguments that graph() reads directly, and the Lazy fields hold the provider wiring for
 * consumers that resolve values on demand.
 */
public final class ServiceComponent extends BaseComponent {
  /**
   * Supplies most shared providers read below, such as contextProvider, clockProvider,
   * scheduledExecutorProvider, networkInfoProvider and the storage, state and error sources.
   * graph() also passes its appModule to NetworkHolderProvider and ContextHolder.
   */
  public final AppModule module;
  public final EventModule eventModule;
  /**
   * Holds the constructor argument di, which the constructor also passes to every
   * Registry*BindingsFactory together with listenerRegistryProvider.
   */
  public final NetworkHolder networkHolder;
  /**
   * Holds cookie. graph() reads its extras and identifier and passes it to
   * ClientUserState.userState once for each consumer that needs a user state.
   */
  public final ClientData clientData;
  public final SessionModule sessionModule;
  public final RuntimeModule runtimeModule;
  public final ConfigModule configModule;
  public final StorageModule storageModule;
  /**
   * Holds digest, which is also passed to each Executor* binding factory, the click listener set,
   * the fetch scheduler and ExecutorModuleFactory.
   */
  public final ExecutorModule executorModule;
  /**
   * The Lazy fields are public and are assigned in the constructor in dependency order. A field
   * read before its assignment line still holds null, so a factory constructed earlier than one of
   * its inputs would receive null instead of a provider.
   */
  public Lazy<String> identifierProvider;
  public Lazy<Session> sessionProvider;
  public Lazy<Context> contextProvider;
  public Lazy<SessionSettings> sessionSettingsProvider;
  public Lazy<TokenState> tokenStateProvider;
  public Lazy<ListenerBinding<ClickListener>> tokenClickBindingProvider;
  public Lazy<String> packageNameProvider;
  public Lazy<String> appNameProvider;
  public Lazy<EventReporter> eventReporterProvider;
  public Lazy<ConfigModule> configModuleProvider;
  public Lazy<ReportingListener> reportingListenerProvider;
  public Lazy<ListenerBinding<ClickListener>> reportingClickBindingProvider;
  public Lazy<SignalRecorder> signalRecorderProvider;
  public Lazy<SignalReporter> signalReporterProvider;
  public Lazy<ListenerBinding<ClickListener>> signalClickBindingProvider;
  public Lazy<ListenerRegistry> listenerRegistryProvider;
  public Lazy<Set<ListenerBinding<ClickListener>>> registryClickBindingsProvider;
  public Lazy<Set<ListenerBinding<ClickListener>>> executorClickBindingsProvider;
  public Lazy<StageTracker> signalsStageProvider;
  public Lazy<StageTracker> rendererStageProvider;
  /**
   * Keyed by Stage. The constructor puts exactly two entries into it, SIGNALS and RENDERER, each
   * mapped to its own StageTracker provider, and it feeds the stage monitor.
   */
  public Lazy<Map<Stage, StageTracker>> stageTrackersProvider;
  public Lazy<StageMonitor> stageMonitorProvider;
  public Lazy<Set<ListenerBinding<SignalListener>>> stageSignalBindingsProvider;
  /**
   * Declared as a raw Lazy. It holds the one-entry ProviderSet of signal handlers, which the
   * constructor casts back to ProviderSet before handing it to SignalUploaderFactory.
   */
  public Lazy signalHandlersProvider;
  public Lazy<SignalUploader> signalUploaderProvider;
  public Lazy<ListenerBinding<SignalListener>> uploaderSignalBindingProvider;
  public Lazy<Set<ListenerBinding<SignalListener>>> registrySignalBindingsProvider;
  public Lazy<ForegroundTracker> foregroundTrackerProvider;
  public Lazy<ForegroundListener> foregroundListenerProvider;
  public Lazy<ListenerBinding<SignalListener>> foregroundSignalBindingProvider;
  public Lazy<Set<ListenerBinding<SignalListener>>> signalBindingsProvider;
  /**
   * Raw Lazy that holds the SignalDispatcherFactory built over all signal bindings. It is the
   * third input of the executor source.
   */
  public Lazy signalDispatcherProvider;
  public Lazy<ExecutorSource> executorProvider;
  public Lazy<Context> applicationContextProvider;
  public Lazy<ApplicationInfo> applicationInfoProvider;
  public Lazy<PackageInfo> packageInfoProvider;
  public Lazy<Deferred<String>> deferredValueProvider;
  public Lazy<ClockHolder> clockHolderProvider;
  public Lazy<UserState> userStateProvider;
  public Lazy<SessionTimer> sessionTimerProvider;
  public Lazy<StatusProvider> statusProvider;
  public Lazy<String> userAgentProvider;
  public Lazy<ClientInfo> clientInfoProvider;
  public Lazy<EventLoader> eventLoaderProvider;
  public Lazy<ClientProvider> requestClientProvider;
  public Lazy<Set<String>> requestIdsProvider;
  public Lazy<TokenHolder> tokenHolderProvider;
  public Lazy<WebHolder> webHolderProvider;
  public Lazy<ThreadHolder> threadHolderProvider;
  /**
   * Raw Lazy that holds the TagSourceFactory over requestIdsProvider. It is the seventh entry of
   * the item set.
   */
  public Lazy tagSourceProvider;
  public Lazy<Bundle> bundleProvider;
  public Lazy<SessionSource> sessionSourceProvider;
  public Lazy<ConfigSource> configSourceProvider;
  public Lazy<ApplicationSource> applicationSourceProvider;
  public Lazy<NameSource> nameSourceProvider;
  public Lazy<ViewSource> viewSourceProvider;
  public Lazy<CacheSource> cacheSourceProvider;
  public Lazy<TimerSource> timerSourceProvider;
  public Lazy<Deferred<String>> deferredIdProvider;
  public Lazy<LoaderSource> loaderSourceProvider;
  public Lazy<ListSource> listSourceProvider;
  public Lazy<EventListSource> eventListSourceProvider;
  public Lazy<SignalSource> signalSourceProvider;
  public Lazy<HostSource> hostSourceProvider;
  public Lazy<QueueSource> queueSourceProvider;
  public Lazy<StoreSource> storeSourceProvider;
  public Lazy<FlagSource> flagSourceProvider;
  public Lazy<CommandSource> commandSourceProvider;
  public Lazy<ObserverSource> observerSourceProvider;
  public Lazy<ObserverSignalSource> observerSignalSourceProvider;
  public Lazy<HandlerSource> handlerSourceProvider;
  public Lazy<BatchSource> batchSourceProvider;
  public Lazy<StorageModule> storageModuleProvider;
  public Lazy<ScriptSource> scriptSourceProvider;
  public Lazy<KeySource> keySourceProvider;
  /**
   * Holds the thirty-provider item set that LoaderWrapperFactory consumes. graph() assembles a
   * matching set by hand instead of resolving this one.
   */
  public Lazy<Set<Item<? extends Signal<Bundle>>>> itemsProvider;
  public Lazy<LoaderWrapper<Bundle>> loaderWrapperProvider;
  public Lazy<ComponentFactory> componentFactoryProvider;
  public Lazy<ScreenState> screenStateProvider;
  public Lazy<ScreenMonitor> screenMonitorProvider;
  public Lazy<VisibilityTracker> visibilityTrackerProvider;
  public Lazy<VisibilityListener> visibilityListenerProvider;
  public Lazy<ListenerBinding<ClickListener>> visibilityClickBindingProvider;
  public Lazy<Set<ListenerBinding<ClickListener>>> clickBindingsProvider;
  public Lazy<ClickListenerSet> clickListenerSetProvider;
  public Lazy<ListenerBinding<ImpressionListener>> reportingImpressionBindingProvider;
  public Lazy<ImpressionPinger> impressionPingerProvider;
  public Lazy<ListenerBinding<ImpressionListener>> pingerImpressionBindingProvider;
  public Lazy<ListenerBinding<ImpressionListener>> signalImpressionBindingProvider;
  /**
   * Raw Lazy that holds the ConnectivityCheckerFactory, which also feeds the connectivity
   * impression binding.
   */
  public Lazy connectivityCheckerProvider;
  public Lazy<ListenerBinding<ImpressionListener>> connectivityImpressionBindingProvider;
  public Lazy<AdInfoLoader> adInfoLoaderProvider;
  public Lazy<ContentUrlOptOutHandler> contentUrlOptOutHandlerProvider;
  public Lazy<AdFetcher> adFetcherProvider;
  public Lazy<AdFetchScheduler> adFetchSchedulerProvider;
  public Lazy<AdFormatInfo> adFormatInfoProvider;
  public Lazy<AdLoadCoordinator> loadCoordinatorProvider;
  public Lazy<BaseComponent> componentProvider;
  public Lazy<RtbAdapter> rtbAdapterProvider;
  public Lazy<RtbCache> rtbCacheProvider;
  public Lazy<AdRenderer<AdType>> rtbInterstitialRendererProvider;
  public Lazy<ThirdPartyAdapterLoader> thirdPartyAdapterLoaderProvider;
  public Lazy<AdapterRenderer<AdType, AdapterConfig, AdapterListener>> thirdPartyRendererProvider;
  public Lazy<ActivityTracker> scopedActivityTrackerProvider;
  public Lazy<WebViewCreator> webViewCreatorProvider;
  public Lazy<FirstPartyAdRenderer> firstPartyRendererProvider;
  public Lazy<CustomRendererDelegate> customRendererDelegateProvider;
  public Lazy<CustomRendererAdapter> customRendererAdapterProvider;
  public Lazy<CustomAdRenderer<AdType>> customRendererProvider;
  public Lazy<CustomTabsAdRenderer> customTabsRendererProvider;
  public Lazy<ClientData.RenderOptions> renderOptionsProvider;
  public Lazy<ConfigHolder> configHolderProvider;
  public Lazy<ExecutorModule> executorModuleProvider;
  public Lazy<RecursiveAdRenderer> recursiveRendererProvider;
  /**
   * Maps renderer names to renderer providers. It holds six entries, and RendererSelectorFactory
   * receives this same map.
   */
  public Lazy<Map<String, AdRenderer<AdType>>> renderersProvider;
  public Lazy<RendererSelector<AdType>> rendererSelectorProvider;
  public Lazy<ListenerBinding<LoadListener>> reportingLoadBindingProvider;
  public Lazy<Set<ListenerBinding<LoadListener>>> loadBindingsProvider;
  public Lazy<LoadListenerSet> loadListenerSetProvider;
  public Lazy<Set<ListenerBinding<OpenListener>>> registryOpenBindingsProvider;
  public Lazy<Set<ListenerBinding<OpenListener>>> executorOpenBindingsProvider;
  public Lazy<ListenerBinding<CloseListener>> trackerCloseBindingProvider;
  public Lazy<Set<ListenerBinding<CloseListener>>> registryCloseBindingsProvider;
  public Lazy<Set<ListenerBinding<CloseListener>>> executorCloseBindingsProvider;
  public Lazy<CloseTracker> closeTrackerProvider;
  public Lazy<ListenerBinding<CloseListener>> closeTrackerBindingProvider;
  public Lazy<ListenerBinding<ExitListener>> trackerExitBindingProvider;
  public Lazy<ListenerBinding<ExitListener>> reportingExitBindingProvider;
  public Lazy<Set<ListenerBinding<ExitListener>>> registryExitBindingsProvider;
  public Lazy<Set<ListenerBinding<ExitListener>>> executorExitBindingsProvider;
  public Lazy<Set<ListenerBinding<AppEventListener>>> appEventBindingsProvider;
  public Lazy<ListenerBinding<VideoListener>> trackerVideoBindingProvider;
  public Lazy<ListenerBinding<VideoListener>> reportingVideoBindingProvider;
  public Lazy<Set<ListenerBinding<VideoListener>>> registryVideoBindingsProvider;
  public Lazy<Set<ListenerBinding<VideoListener>>> executorVideoBindingsProvider;
  public Lazy<Set<ListenerBinding<ViewListener>>> viewBindingsProvider;
  public Lazy<ListenerBinding<ErrorListener>> trackerErrorBindingProvider;
  public Lazy<ListenerBinding<ErrorListener>> reportingErrorBindingProvider;
  public Lazy<ListenerBinding<ErrorListener>> signalErrorBindingProvider;
  public Lazy<Set<ListenerBinding<ErrorListener>>> registryErrorBindingsProvider;
  public Lazy<Set<ListenerBinding<ErrorListener>>> executorErrorBindingsProvider;
  public Lazy<Set<ListenerBinding<ErrorListener>>> asyncErrorBindingsProvider;
  public Lazy<ListenerBinding<ErrorListener>> visibilityErrorBindingProvider;
  public Lazy<Set<ListenerBinding<RewardListener>>> registryRewardBindingsProvider;
  public Lazy<Set<ListenerBinding<RewardListener>>> executorRewardBindingsProvider;
  public Lazy<Set<ListenerBinding<RewardListener>>> rewardBindingsProvider;
  public Lazy<RewardListenerSet> rewardListenerSetProvider;
  public Lazy<Set<ListenerBinding<MetadataListener>>> metadataBindingsProvider;
  public Lazy<Set<ListenerBinding<MessageSource.Listener>>> messageBindingsProvider;
  public Lazy<Set<ListenerBinding<ResumeListener>>> resumeBindingsProvider;
  public Lazy<Set<ListenerBinding<ShowListener>>> executorShowBindingsProvider;
  public Lazy<Set<ListenerBinding<ShowListener>>> showBindingsProvider;
  public Lazy<ShowListenerSet> showListenerSetProvider;
  public Lazy<Set<ListenerBinding<DisposeListener>>> disposeBindingsProvider;
  public Lazy<Set<ListenerBinding<ResponseListener>>> responseBindingsProvider;

  /**
   * packer reaches only the token click binding, and action only the pinger impression binding. di
   * goes only to the Registry* binding factories, while digest goes to the Executor* factories and
   * several others. configHolder feeds both the custom renderer delegate and configHolderProvider.
   */
  public ServiceComponent(
      AppModule module,
      EventModule eventModule,
      ProviderModule packer,
      RouterModule action,
      NetworkHolder di,
      ExecutorModule digest,
      ClientData cookie,
      SessionModule canary,
      ConfigHolder configHolder,
      RuntimeModule locker,
      ConfigModule configModule,
      StorageModule storageModule,
      LifecycleModule verifier) {
    super();
    // These assignments keep the raw arguments that graph() reads without going through a
    // provider, such as runtimeModule, configModule, storageModule and clientData.
    this.module = module;
    this.eventModule = eventModule;
    this.networkHolder = di;
    this.clientData = cookie;
    this.sessionModule = canary;
    this.runtimeModule = locker;
    this.configModule = configModule;
    this.storageModule = storageModule;
    this.executorModule = digest;

    // A single ClientIdentifierFactory instance serves both as identifierProvider and as the
    // identifier input of SessionFactory. The session and the name source therefore both read
    // through the same object built on cookie.
    ClientIdentifierFactory identifierFactory = new ClientIdentifierFactory(cookie);
    this.identifierProvider = identifierFactory;
    // The session combines canary, the module's session store and the identifier. contextProvider,
    // sessionSettingsProvider, clockHolderProvider and the context() and clockHolder() helpers all
    // derive from it.
    this.sessionProvider = Provider.of(new SessionFactory(canary, module.sessionStoreProvider, identifierFactory));
    // This is the session-derived context. module.contextProvider is a separate source, used by
    // the event reporter, name source and ad info loader. applicationContextProvider is a third
    // source, built from cookie and this provider. Swapping one of these for another changes which
    // context a consumer receives.
    this.contextProvider = new ApplicationContextProvider(canary, sessionProvider);
    SessionSettingsFactory sessionSettingsFactory = new SessionSettingsFactory(canary, sessionProvider);
    this.sessionSettingsProvider = sessionSettingsFactory;
    // The local sessionSettingsFactory is the same object stored in sessionSettingsProvider, so
    // the token state reads the same session settings as the session timer.
    this.tokenStateProvider = Provider.of(new TokenStateFactory(contextProvider, sessionSettingsFactory));
    this.tokenClickBindingProvider = new TokenClickBindingFactory(packer, tokenStateProvider);
    // The package name is read through the session-derived context, not through
    // module.contextProvider.
    this.packageNameProvider = new ContextPath(contextProvider);
    this.appNameProvider = Provider.of(SessionIdFactory.INSTANCE);
    // The event reporter is shared by the reporting listener, the stage monitor and the web view
    // creator. It takes its context from the module rather than from the session.
    this.eventReporterProvider = Provider.of(EventReporterFactory.create(module.contextProvider, packageNameProvider, module.networkInfoProvider, TimeSourceFactory.INSTANCE, appNameProvider));
    // Wraps the configModule argument as a provider. Both the reporting listener and the view
    // source depend on it.
    this.configModuleProvider = InstanceFactory.createNullable(configModule);
    // One reporting listener backs every Reporting* binding below, covering click, impression,
    // load, exit, video and error. A change to this listener therefore affects all six event
    // kinds.
    this.reportingListenerProvider = Provider.of(new ReportingListenerFactory(eventReporterProvider, configModuleProvider));
    this.reportingClickBindingProvider = Provider.of(new ReportingClickBindingFactory(reportingListenerProvider, Empties.DEFAULT));
    this.signalRecorderProvider = Provider.of(new SignalRecorderFactory(module.signalStoreProvider));
    // The recorder and the reporter both read module.signalStoreProvider. The reporter then backs
    // the click, impression and error signal bindings.
    this.signalReporterProvider = Provider.of(new SignalReporterFactory(signalRecorderProvider, module.signalStoreProvider));
    this.signalClickBindingProvider = Provider.of(new SignalClickBindingFactory(signalReporterProvider, Empties.DEFAULT));
    // Built from the module's listener store and runtime flags. Every Registry* bindings factory
    // takes this registry, and graph() also reads it directly for the impression set.
    this.listenerRegistryProvider = Provider.of(new ListenerRegistryFactory(module.listenerStoreProvider, module.runtimeFlagsProvider));
    this.registryClickBindingsProvider = new RegistryClickBindingsFactory(di, listenerRegistryProvider, Empties.DEFAULT);
    this.executorClickBindingsProvider = new ExecutorClickBindingsFactory(digest);
    this.signalsStageProvider = Provider.of(SignalsStageFactory.INSTANCE);
    this.rendererStageProvider = Provider.of(RendererStageFactory.INSTANCE);
    // Sized for the two stage entries put below.
    ProviderMapBuilder stageTrackers = ProviderMap.builder(2);
    stageTrackers.put(Stage.SIGNALS, signalsStageProvider);
    stageTrackers.put(Stage.RENDERER, rendererStageProvider);
    // The assignment stores the built map on the field and also yields it. It is cast to
    // ProviderMap because StageMonitorFactory takes the concrete type, and every builder below
    // uses the same store-and-cast pattern.
    ProviderMap stageTrackerMap = (ProviderMap) (this.stageTrackersProvider = stageTrackers.build());
    StageMonitorFactory stageMonitorFactory = new StageMonitorFactory(eventReporterProvider, stageTrackerMap);
    this.stageMonitorProvider = stageMonitorFactory;
    this.stageSignalBindingsProvider = Provider.of(new StageSignalBindingsFactory(Empties.DEFAULT, stageMonitorFactory));
    // The two arguments are the counts of single providers and collection providers added
    // afterwards: here one single provider and none of the other kind. Every ProviderSet builder
    // in this constructor matches its own adds this way, for example thirty and zero for the items
    // and four and two for the clicks.
    ProviderSetBuilder signalHandlers = ProviderSet.builder(1, 0);
    SignalHandlerFactory signalHandlerFactory = SignalHandlerFactories.DEFAULT;
    signalHandlers.providers.add(signalHandlerFactory);
    ProviderSet signalHandlerSet = (ProviderSet) (this.signalHandlersProvider = signalHandlers.build());
    this.signalUploaderProvider = Provider.of(new SignalUploaderFactory(signalRecorderProvider, signalHandlerSet, module.clockProvider));
    this.uploaderSignalBindingProvider = Provider.of(new UploaderSignalBindingFactory(signalUploaderProvider, Empties.DEFAULT));
    this.registrySignalBindingsProvider = new RegistrySignalBindingsFactory(di, listenerRegistryProvider, Empties.DEFAULT);
    this.foregroundTrackerProvider = Provider.of(ForegroundTrackerFactory.INSTANCE);
    ForegroundListenerFactory foregroundListenerFactory = new ForegroundListenerFactory(foregroundTrackerProvider);
    this.foregroundListenerProvider = foregroundListenerFactory;
    this.foregroundSignalBindingProvider = Provider.of(new ForegroundSignalBindingFactory(foregroundListenerFactory, Empties.DEFAULT));
    // Combines two single bindings, uploader and foreground, with two collection providers, stage
    // and registry. Single providers and collection providers go into separate lists, so the
    // interleaved order here only fixes the order within each list.
    ProviderSetBuilder signalBindings = ProviderSet.builder(2, 2);
    signalBindings.collectionProviders.add(stageSignalBindingsProvider);
    signalBindings.providers.add(uploaderSignalBindingProvider);
    signalBindings.collectionProviders.add(registrySignalBindingsProvider);
    signalBindings.providers.add(foregroundSignalBindingProvider);
    ProviderSet signalBindingSet = (ProviderSet) (this.signalBindingsProvider = signalBindings.build());
    // The dispatcher over all signal bindings is the third input of ExecutorSourceFactory.
    // Resolving executorProvider therefore reaches the whole signal-binding chain, and
    // executorProvider in turn feeds deferred values, the component factory and the RTB,
    // third-party and custom renderers.
    SignalDispatcherFactory signalDispatcherFactory = new SignalDispatcherFactory(signalBindingSet);
    this.signalDispatcherProvider = signalDispatcherFactory;
    this.executorProvider = Provider.of(new ExecutorSourceFactory(Empties.DEFAULT, module.scheduledExecutorProvider, signalDispatcherFactory));
    // The application context combines cookie with the session-derived context. The app info,
    // package info, deferred value, thread holder, web view creator and several renderers all read
    // it.
    this.applicationContextProvider = Provider.of(new ApplicationContextFactory(cookie, contextProvider));
    AppInfoProvider appInfoFactory = new AppInfoProvider(applicationContextProvider);
    this.applicationInfoProvider = appInfoFactory;
    // The concrete appInfoFactory passed here is the same object stored in
    // applicationInfoProvider.
    this.packageInfoProvider = Provider.of(new PackageInfoFactory(applicationContextProvider, appInfoFactory));
    this.deferredValueProvider = Provider.of(new DeferredValueFactory(executorProvider, applicationContextProvider));
    this.clockHolderProvider = new ClockHolderFactory(canary, sessionProvider);
    ClientUserState userStateFactory = new ClientUserState(cookie);
    this.userStateProvider = userStateFactory;
    // These steps form a chain: clock, session settings and user state give the session timer; the
    // timer gives the status; the status gives the user agent; and the user agent gives
    // clientInfo. Each step takes the field set on the previous line, so the order of these lines
    // must stay as it is.
    this.sessionTimerProvider = Provider.of(new SessionTimerFactory(module.clockProvider, sessionSettingsProvider, userStateFactory));
    this.statusProvider = Provider.of(new StatusProviderFactory(module.clockProvider, sessionTimerProvider));
    this.userAgentProvider = new UserAgentFactory(cookie, statusProvider);
    // clientInfo also combines the app version, token state and user state. It is the first entry
    // of the item set.
    this.clientInfoProvider = ClientInfoFactory.create(userAgentProvider, module.appVersionProvider, statusProvider, tokenStateProvider, userStateProvider);
    this.eventLoaderProvider = new EventLoaderFactory(module.errorSourceProvider, userStateProvider, contextProvider, module.stateSourceProvider);
    this.requestClientProvider = new ClientProviderFactory(userStateProvider);
    // A one-entry set that holds RequestIdsHolder.INSTANCE. The token holder receives it as
    // requestIdSet and the tag source receives it through the field; both refer to the same set.
    ProviderSetBuilder requestIds = ProviderSet.builder(1, 0);
    RequestIds requestIdFactory = RequestIdsHolder.INSTANCE;
    requestIds.providers.add(requestIdFactory);
    ProviderSet requestIdSet = (ProviderSet) (this.requestIdsProvider = requestIds.build());
    this.tokenHolderProvider = new TokenHolderFactory(module.taskExecutorProvider, contextProvider, requestIdSet);
    this.webHolderProvider = new WebHolderFactory(userAgentProvider, module.taskExecutorProvider, module.scopeSourceProvider);
    this.threadHolderProvider = new ThreadHolderFactory(applicationContextProvider, Empties.DEFAULT);
    this.tagSourceProvider = new TagSourceFactory(requestIdsProvider);
    // The bundle is built from cookie. graph() instead passes clientData.extras straight to its
    // SessionSource.
    BundleFactory bundleFactory = new BundleFactory(cookie);
    this.bundleProvider = bundleFactory;
    this.sessionSourceProvider = new SessionSourceFactory(Empties.DEFAULT, bundleFactory);
    this.configSourceProvider = new ConfigSourceFactory(contextProvider, Empties.DEFAULT);
    this.applicationSourceProvider = new ApplicationSourceFactory(applicationInfoProvider, packageInfoProvider);
    this.nameSourceProvider = new NameSourceFactory(module.contextProvider, identifierProvider);
    this.viewSourceProvider = new ViewSourceFactory(configModuleProvider);
    this.cacheSourceProvider = new CacheSourceFactory(Empties.DEFAULT, userStateProvider);
    this.timerSourceProvider = new TimerSourceFactory(Empties.DEFAULT, contextProvider);
    // The deferred id comes from module.idClientProvider and the session-derived context. The
    // loader source is its consumer.
    this.deferredIdProvider = Provider.of(new DeferredIdFactory(module.idClientProvider, contextProvider, Empties.DEFAULT));
    this.loaderSourceProvider = new LoaderSourceFactory(deferredIdProvider, Empties.DEFAULT);
    this.listSourceProvider = new ListSourceFactory(Empties.DEFAULT, contextProvider, module.networkInfoProvider);
    this.eventListSourceProvider = new EventListSourceFactory(Empties.DEFAULT, contextProvider);
    this.signalSourceProvider = new SignalSourceFactory(Empties.DEFAULT);
    this.hostSourceProvider = new HostSourceFactory(module.hostStateProvider, Empties.DEFAULT, contextProvider);
    this.queueSourceProvider = new QueueSourceFactory(Empties.DEFAULT);
    this.storeSourceProvider = new StoreSourceFactory(Empties.DEFAULT, module.storageSourceProvider);
    this.flagSourceProvider = new FlagSourceFactory(Empties.DEFAULT, module.stateSourceProvider);
    // The command source combines scope, the scheduled executor, the clock holder, app info and
    // user state. graph() builds the same combination directly, with ScopeFactory.scope instead of
    // the scope provider.
    this.commandSourceProvider = CommandSourceFactory.create(module.scopeProvider, module.scheduledExecutorProvider, clockHolderProvider, applicationInfoProvider, userStateProvider);
    this.observerSourceProvider = Provider.of(new ObserverSourceFactory(module.scopeSourceProvider));
    // Takes RequestIdsHolder.INSTANCE directly rather than the requestIdsProvider set, together
    // with the observer source wrapped above.
    this.observerSignalSourceProvider = ObserverSignalSourceFactory.create(Empties.DEFAULT, module.scheduledExecutorProvider, RequestIdsHolder.INSTANCE, module.observerHolderProvider, applicationContextProvider, userStateProvider, observerSourceProvider);
    this.handlerSourceProvider = new HandlerSourceFactory(contextProvider, module.scheduledExecutorProvider, Empties.DEFAULT);
    this.batchSourceProvider = new BatchSourceFactory(Empties.DEFAULT, contextProvider);
    this.storageModuleProvider = InstanceFactory.createNullable(storageModule);
    this.scriptSourceProvider = new ScriptSourceFactory(storageModuleProvider);
    this.keySourceProvider = new KeySourceFactory(appNameProvider);
    // These thirty providers are added one at a time. Most are this class's own source fields;
    // module.errorSourceProvider and module.storedErrorSourceProvider are the exceptions. graph()
    // builds its own item set in the same order without resolving these providers, so a change
    // here does not reach graph() on its own.
    ProviderSetBuilder items = ProviderSet.builder(30, 0);
    items.providers.add(clientInfoProvider);
    items.providers.add(eventLoaderProvider);
    items.providers.add(requestClientProvider);
    items.providers.add(tokenHolderProvider);
    items.providers.add(webHolderProvider);
    items.providers.add(threadHolderProvider);
    items.providers.add(tagSourceProvider);
    items.providers.add(sessionSourceProvider);
    items.providers.add(configSourceProvider);
    items.providers.add(applicationSourceProvider);
    items.providers.add(nameSourceProvider);
    items.providers.add(viewSourceProvider);
    items.providers.add(cacheSourceProvider);
    items.providers.add(timerSourceProvider);
    items.providers.add(loaderSourceProvider);
    items.providers.add(listSourceProvider);
    items.providers.add(module.errorSourceProvider);
    items.providers.add(eventListSourceProvider);
    items.providers.add(module.storedErrorSourceProvider);
    items.providers.add(signalSourceProvider);
    items.providers.add(hostSourceProvider);
    items.providers.add(queueSourceProvider);
    items.providers.add(storeSourceProvider);
    items.providers.add(flagSourceProvider);
    items.providers.add(commandSourceProvider);
    items.providers.add(observerSignalSourceProvider);
    items.providers.add(handlerSourceProvider);
    items.providers.add(batchSourceProvider);
    items.providers.add(scriptSourceProvider);
    items.providers.add(keySourceProvider);
    ProviderSet itemSet = (ProviderSet) (this.itemsProvider = items.build());
    // The loader wrapper holds the whole item set. The component factory then receives the wrapper
    // as its last argument.
    LoaderWrapperFactory<Bundle> loaderWrapperFactory = new LoaderWrapperFactory<>(Empties.DEFAULT, itemSet);
    this.loaderWrapperProvider = loaderWrapperFactory;
    // The ten inputs appear in the same order that graph() uses when it constructs a
    // ComponentFactory directly. That order runs from the executor and network info, through app
    // info, package name, features, package info, deferred value and clock holder, to the app name
    // and the loader wrapper.
    this.componentFactoryProvider = ComponentFactoryModule.create(executorProvider, module.networkInfoProvider, applicationInfoProvider, packageNameProvider, FeatureListFactory.INSTANCE, packageInfoProvider, deferredValueProvider, clockHolderProvider, appNameProvider, loaderWrapperFactory);
    // Screen state feeds the screen monitor, which runs on the module's blocking executor. The
    // monitor joins context, component factory and foreground tracker in the visibility tracker.
    ScreenStateFactory screenStateFactory = new ScreenStateFactory(contextProvider);
    this.screenStateProvider = screenStateFactory;
    ScreenMonitorFactory screenMonitorFactory = new ScreenMonitorFactory(screenStateFactory, module.blockingExecutorProvider);
    this.screenMonitorProvider = screenMonitorFactory;
    VisibilityTrackerFactory visibilityTrackerFactory = new VisibilityTrackerFactory(contextProvider, componentFactoryProvider, foregroundTrackerProvider, screenMonitorFactory);
    this.visibilityTrackerProvider = visibilityTrackerFactory;
    // The visibility listener backs two bindings: the click binding just below and the visibility
    // error binding further down.
    this.visibilityListenerProvider = Provider.of(new VisibilityListenerFactory(visibilityTrackerFactory));
    this.visibilityClickBindingProvider = Provider.of(new VisibilityClickBindingFactory(visibilityListenerProvider, Empties.DEFAULT));
    // Four single bindings (token, reporting, signal and visibility) and two collection providers
    // (registry and executor), as the builder counts state.
    ProviderSetBuilder clickBindings = ProviderSet.builder(4, 2);
    clickBindings.providers.add(tokenClickBindingProvider);
    clickBindings.providers.add(reportingClickBindingProvider);
    clickBindings.providers.add(signalClickBindingProvider);
    clickBindings.collectionProviders.add(registryClickBindingsProvider);
    clickBindings.collectionProviders.add(executorClickBindingsProvider);
    clickBindings.providers.add(visibilityClickBindingProvider);
    ProviderSet clickBindingSet = (ProviderSet) (this.clickBindingsProvider = clickBindings.build());
    // The click listener set receives digest together with the built click-binding set. graph()
    // passes it to the rendering pipeline.
    this.clickListenerSetProvider = Provider.of(new ClickListenerSetFactory(digest, clickBindingSet));
    // These impression bindings are built as providers. graph() resolves each one with get() and
    // combines the results with a tracker binding and the registry bindings into a new impression
    // set on every call.
    this.reportingImpressionBindingProvider = Provider.of(new ReportingImpressionBindingFactory(reportingListenerProvider, Empties.DEFAULT));
    this.impressionPingerProvider = Provider.of(ImpressionPingerFactory.create(contextProvider, userStateProvider, module.networkInfoProvider, clockHolderProvider, module.webSettingsProvider));
    this.pingerImpressionBindingProvider = Provider.of(new PingerImpressionBindingFactory(action, impressionPingerProvider));
    this.signalImpressionBindingProvider = Provider.of(new SignalImpressionBindingFactory(signalReporterProvider, Empties.DEFAULT));
    // The connectivity checker reads the session-derived context and the module's host state.
    ConnectivityCheckerFactory connectivityCheckerFactory = new ConnectivityCheckerFactory(contextProvider, module.hostStateProvider);
    this.connectivityCheckerProvider = connectivityCheckerFactory;
    this.connectivityImpressionBindingProvider = Provider.of(new ConnectivityImpressionBindingFactory(connectivityCheckerFactory, Empties.DEFAULT));
    // The ad info loader runs on module.executorProvider, not on this component's
    // executorProvider. graph() wraps it lazily in two separate places.
    this.adInfoLoaderProvider = AdInfoLoaderFactory.create(module.contextProvider, module.executorProvider, DeviceIdFactory.INSTANCE, module.httpClientProvider, module.adIdClientProvider, module.cacheProvider);
    // Built on the clock holder. graph() resolves it and registers it under the
    // contentUrlOptedOutSetting key.
    this.contentUrlOptOutHandlerProvider = Provider.of(new ContentUrlOptOutHandlerFactory(clockHolderProvider));
    // The fetcher combines the ad server client, the cache store and the signal log. The scheduler
    // adds digest and the clock, and the load coordinator then receives the scheduler.
    AdFetcherFactory adFetcherFactory = new AdFetcherFactory(module.adServerClientProvider, module.cacheStoreProvider, module.signalLogProvider);
    this.adFetcherProvider = adFetcherFactory;
    this.adFetchSchedulerProvider = Provider.of(new AdFetchSchedulerFactory(digest, module.clockProvider, adFetcherFactory));
    AdFormatInfoFactory adFormatInfoFactory = new AdFormatInfoFactory(cookie);
    this.adFormatInfoProvider = adFormatInfoFactory;
    // The load coordinator also takes the user agent, the app version, the application context,
    // the ad format info built on cookie, the clock and the id client.
    this.loadCoordinatorProvider = Provider.of(AdLoadCoordinatorFactory.create(Empties.DEFAULT, module.rendererCacheProvider, adFetchSchedulerProvider, module.networkInfoProvider, userAgentProvider, module.appVersionProvider, applicationContextProvider, adFormatInfoFactory, module.clockProvider, module.idClientProvider));
    // Wraps this same component while the constructor is still running. Any provider given
    // componentProvider that resolved it during construction would see the fields assigned after
    // this point still null.
    this.componentProvider = InstanceFactory.create(this);
    this.rtbAdapterProvider = new RtbAdapterFactory(applicationContextProvider, componentProvider);
    RtbCacheFactory rtbCacheFactory = new RtbCacheFactory(observerSourceProvider);
    this.rtbCacheProvider = rtbCacheFactory;
    // The RTB interstitial renderer combines both executors, the RTB adapter and the RTB cache.
    // The cache is built on the observer source.
    this.rtbInterstitialRendererProvider = new RtbInterstitialRendererFactory(executorProvider, module.taskExecutorProvider, rtbAdapterProvider, rtbCacheFactory);
    ThirdPartyAdapterLoaderFactory thirdPartyAdapterLoaderFactory = new ThirdPartyAdapterLoaderFactory(applicationContextProvider, module.networkInfoProvider, componentProvider, Empties.DEFAULT);
    this.thirdPartyAdapterLoaderProvider = thirdPartyAdapterLoaderFactory;
    // The third-party renderer draws on the module's adapter registry and an adapter loader that
    // holds this component.
    this.thirdPartyRendererProvider = new ThirdPartyRendererFactory<>(executorProvider, module.taskExecutorProvider, module.adapterRegistryProvider, thirdPartyAdapterLoaderFactory);
    ActivityTrackerFactory activityTrackerFactory = new ActivityTrackerFactory(module.activityTrackerProvider);
    this.scopedActivityTrackerProvider = activityTrackerFactory;
    // The web view creator combines web settings, context, user state, id client, network info,
    // web config, the event reporter, the scoped activity tracker and a script loader. The
    // first-party renderer is its consumer.
    this.webViewCreatorProvider = Provider.of(WebViewCreatorFactory.create(WebViewSettingsFactories.DEFAULT, applicationContextProvider, userStateProvider, module.idClientProvider, module.networkInfoProvider, module.webConfigProvider, eventReporterProvider, activityTrackerFactory, ScriptLoaderFactory.INSTANCE));
    this.firstPartyRendererProvider = new FirstPartyRendererFactory(applicationContextProvider, module.networkInfoProvider, userStateProvider, module.executorProvider, componentProvider, webViewCreatorProvider);
    // The custom renderer delegate is built from the configHolder argument, and so is
    // configHolderProvider further down.
    this.customRendererDelegateProvider = new CustomRendererDelegateFactory(configHolder);
    CustomRendererAdapterFactory customRendererAdapterFactory = new CustomRendererAdapterFactory(applicationContextProvider, componentProvider);
    this.customRendererAdapterProvider = customRendererAdapterFactory;
    this.customRendererProvider = new CustomRendererFactory<>(executorProvider, module.taskExecutorProvider, customRendererDelegateProvider, customRendererAdapterFactory);
    this.customTabsRendererProvider = new CustomTabsRendererFactory(applicationContextProvider, module.executorProvider, componentProvider, module.storageSourceProvider);
    this.renderOptionsProvider = new RenderOptionsFactory(cookie);
    this.configHolderProvider = new ConfigHolderFactory(configHolder);
    ExecutorModuleFactory executorModuleFactory = new ExecutorModuleFactory(digest);
    this.executorModuleProvider = executorModuleFactory;
    // The recursive renderer combines runtime flags, the render options built on cookie, the
    // config holder and the executor module built on digest.
    this.recursiveRendererProvider = new RecursiveRendererFactory(module.runtimeFlagsProvider, renderOptionsProvider, configHolderProvider, executorModuleFactory);
    // Sized for the six renderers added below: five through putChecked and one by direct put.
    ProviderMapBuilder renderers = ProviderMap.builder(6);
    // Each call passes the key and the provider twice, once beside the labels "key" and "provider"
    // and once as the entry to store in renderers.entries.
    MapEntries.putChecked("RtbRendererInterstitial", "key", rtbInterstitialRendererProvider, "provider", renderers.entries, "RtbRendererInterstitial", rtbInterstitialRendererProvider);
    MapEntries.putChecked("ThirdPartyRenderer", "key", thirdPartyRendererProvider, "provider", renderers.entries, "ThirdPartyRenderer", thirdPartyRendererProvider);
    MapEntries.putChecked("FirstPartyRenderer", "key", firstPartyRendererProvider, "provider", renderers.entries, "FirstPartyRenderer", firstPartyRendererProvider);
    MapEntries.putChecked("CustomRenderer", "key", customRendererProvider, "provider", renderers.entries, "CustomRenderer", customRendererProvider);
    MapEntries.putChecked("CustomTabsRenderer", "key", customTabsRendererProvider, "provider", renderers.entries, "CustomTabsRenderer", customTabsRendererProvider);
    // entries is a LinkedHashMap, so iteration follows insertion order: RTB, third party, first
    // party, custom, custom tabs, then recursive. The string keys are the exact names that reach
    // the renderer selector.
    LinkedHashMap entries = renderers.entries;
    // RecursiveRenderer is added by hand. Its key and provider are each passed to
    // Logger.checkNotNull before the entry is put into the builder's map.
    Logger.checkNotNull("RecursiveRenderer", "key");
    Logger.checkNotNull(recursiveRendererProvider, "provider");
    entries.put("RecursiveRenderer", recursiveRendererProvider);
    ProviderMap rendererMap = (ProviderMap) (this.renderersProvider = renderers.build());
    // The renderer selector receives the same six-entry map that renderersProvider holds. graph()
    // passes it to the rendering pipeline.
    this.rendererSelectorProvider = Provider.of(new RendererSelectorFactory<>(rendererMap));
    this.reportingLoadBindingProvider = Provider.of(new ReportingLoadBindingFactory(reportingListenerProvider, Empties.DEFAULT));
    // A one-entry set that holds only the reporting load binding, as builder(1, 0) states.
    ProviderSetBuilder loadBindings = ProviderSet.builder(1, 0);
    loadBindings.providers.add(reportingLoadBindingProvider);
    ProviderSet loadBindingSet = (ProviderSet) (this.loadBindingsProvider = loadBindings.build());
    this.loadListenerSetProvider = Provider.of(new LoadListenerSetFactory(loadBindingSet));
    // The remaining listener kinds follow a few patterns. Tracker* bindings take eventModule and
    // statusProvider; Reporting* take the shared reporting listener; Registry* take di and the
    // listener registry; Executor* and similar take digest. From here on, only the reward and show
    // bindings are merged into a ProviderSet and a listener set; the rest stay on their public
    // fields.
    this.registryOpenBindingsProvider = new RegistryOpenBindingsFactory(di, listenerRegistryProvider, Empties.DEFAULT);
    this.executorOpenBindingsProvider = new ExecutorOpenBindingsFactory(digest);
    this.trackerCloseBindingProvider = new TrackerCloseBindingFactory(eventModule, statusProvider);
    this.registryCloseBindingsProvider = new RegistryCloseBindingsFactory(di, listenerRegistryProvider, Empties.DEFAULT);
    this.executorCloseBindingsProvider = new ExecutorCloseBindingsFactory(digest);
    // The close tracker is a shared instance exposed through its own binding provider, separate
    // from the tracker close binding built from eventModule.
    this.closeTrackerProvider = Provider.of(CloseTrackerFactory.INSTANCE);
    this.closeTrackerBindingProvider = new CloseTrackerBindingFactory(closeTrackerProvider);
    this.trackerExitBindingProvider = new TrackerExitBindingFactory(eventModule, statusProvider);
    this.reportingExitBindingProvider = Provider.of(new ReportingExitBindingFactory(reportingListenerProvider, Empties.DEFAULT));
    this.registryExitBindingsProvider = new RegistryExitBindingsFactory(di, listenerRegistryProvider, Empties.DEFAULT);
    this.executorExitBindingsProvider = new ExecutorExitBindingsFactory(digest);
    this.appEventBindingsProvider = new AppEventBindingsFactory(digest);
    this.trackerVideoBindingProvider = new TrackerVideoBindingFactory(eventModule, statusProvider);
    this.reportingVideoBindingProvider = Provider.of(new ReportingVideoBindingFactory(reportingListenerProvider, Empties.DEFAULT));
    this.registryVideoBindingsProvider = new RegistryVideoBindingsFactory(di, listenerRegistryProvider, Empties.DEFAULT);
    this.executorVideoBindingsProvider = new ExecutorVideoBindingsFactory(digest);
    this.viewBindingsProvider = new ViewBindingsFactory(digest);
    this.trackerErrorBindingProvider = Provider.of(new TrackerErrorBindingFactory(eventModule, statusProvider));
    this.reportingErrorBindingProvider = Provider.of(new ReportingErrorBindingFactory(reportingListenerProvider, Empties.DEFAULT));
    this.signalErrorBindingProvider = Provider.of(new SignalErrorBindingFactory(signalReporterProvider, Empties.DEFAULT));
    this.registryErrorBindingsProvider = new RegistryErrorBindingsFactory(di, listenerRegistryProvider, Empties.DEFAULT);
    this.executorErrorBindingsProvider = new ExecutorErrorBindingsFactory(digest);
    // The asynchronous error bindings are a third error collection, besides the registry and
    // executor ones, and are also built from digest.
    this.asyncErrorBindingsProvider = new AsyncErrorBindingsFactory(digest);
    this.visibilityErrorBindingProvider = Provider.of(new VisibilityErrorBindingFactory(visibilityListenerProvider, Empties.DEFAULT));
    this.registryRewardBindingsProvider = new RegistryRewardBindingsFactory(di, listenerRegistryProvider, Empties.DEFAULT);
    this.executorRewardBindingsProvider = new ExecutorRewardBindingsFactory(digest);
    // Contains no single providers and two collection providers, registry and executor, which the
    // reward listener set consumes.
    ProviderSetBuilder rewardBindings = ProviderSet.builder(0, 2);
    rewardBindings.collectionProviders.add(registryRewardBindingsProvider);
    rewardBindings.collectionProviders.add(executorRewardBindingsProvider);
    ProviderSet rewardBindingSet = (ProviderSet) (this.rewardBindingsProvider = rewardBindings.build());
    this.rewardListenerSetProvider = Provider.of(new RewardListenerSetFactory(rewardBindingSet));
    this.metadataBindingsProvider = new MetadataBindingsFactory(digest);
    this.messageBindingsProvider = new MessageBindingsFactory(digest);
    this.resumeBindingsProvider = new ResumeBindingsFactory(digest);
    this.executorShowBindingsProvider = new ShowBindingsFactory(digest);
    // Contains one collection provider and nothing else, so the show listener set sees only
    // digest's show bindings.
    ProviderSetBuilder showBindings = ProviderSet.builder(0, 1);
    showBindings.collectionProviders.add(executorShowBindingsProvider);
    ProviderSet showBindingSet = (ProviderSet) (this.showBindingsProvider = showBindings.build());
    this.showListenerSetProvider = Provider.of(new ShowListenerSetFactory(showBindingSet));
    this.disposeBindingsProvider = new DisposeBindingsFactory(digest);
    this.responseBindingsProvider = new ResponseBindingsFactory(digest);
  }

  /**
   * Builds a new Graph on each call and keeps nothing in fields. Most collaborators are
   * constructed here directly: ClientUserState.userState(clientData), Empty.executor() and
   * context() are called separately for each consumer, while shared objects come through provider
   * get() calls. Repeated calls therefore produce separate impression sets, handlers, connectors
   * and item sets.
   */
  @Override
  public final Graph<AdType> graph() {
      // Sized for six additions: the tracker binding, four provider bindings and one addAll of the
      // registry bindings, which Logger.registryBindings builds from the listener registry.
      ItemSetBuilder impressionBindings = ItemSet.builder(6);
      impressionBindings.add(Logger.trackerBinding(this.eventModule, this.statusProvider.get()));
      impressionBindings.add(this.reportingImpressionBindingProvider.get());
      impressionBindings.add(this.pingerImpressionBindingProvider.get());
      impressionBindings.add(this.signalImpressionBindingProvider.get());
      impressionBindings.addAll(Logger.registryBindings(this.listenerRegistryProvider.get(), Empty.executor()));
      impressionBindings.add(this.connectivityImpressionBindingProvider.get());
      ItemSet impressionBindingSet = impressionBindings.build();
      ImpressionListenerSet impressionListeners = new ImpressionListenerSet(impressionBindingSet);
      // A user state is fetched again for each consumer in this method instead of being taken from
      // userStateProvider.
      UserState userState = ClientUserState.userState(this.clientData);
      TaskExecutor sharedExecutor = Logger.sharedExecutor();
      TaskExecutor executor = Empty.executor();
      AppSnapshot appSnapshot = Logger.appSnapshot(this.applicationContextProvider.get());
      // Wrapped with Provider.lazy rather than resolved with get(). The ad id fetcher below wraps
      // the same provider again, separately.
      LazyValue adInfoLoader = Provider.lazy(this.adInfoLoaderProvider);
      // The signal gatherer receives the impression listener set built above, a user state and a
      // ListState. The ListState combines a shared executor, an empty executor, an app snapshot of
      // the application context and the lazy ad info loader. The gatherer also receives the
      // scheduled executor and the foreground tracker.
      SignalGatherer signalGatherer = Logger.signalGatherer(impressionListeners, userState, new ListState(sharedExecutor, executor, appSnapshot, adInfoLoader), Empty.executor(), this.module.scheduledExecutorProvider.get(), this.foregroundTrackerProvider.get());
      Context context = context();
      NetworkInfo networkInfo = NetworkHolderProvider.networkInfo(this.module.appModule);
      UserState connectorUserState = ClientUserState.userState(this.clientData);
      TaskExecutor connectorExecutor = Empty.executor();
      // The connector pairs the session-derived context with the module's network info and its own
      // freshly fetched user state.
      Connector connector = new Connector(context, networkInfo, connectorUserState, connectorExecutor);
      UserState graphUserState = ClientUserState.userState(this.clientData);
      ExecutorSource executorSource = this.executorProvider.get();
      Context applicationContext = this.applicationContextProvider.get();
      CookieHandler cookieHandler = new CookieHandler(applicationContext);
      StorageSource storageSource = this.module.storageSourceProvider.get();
      RenderInBrowserHandler renderInBrowserHandler = new RenderInBrowserHandler(storageSource);
      ClockHolder storeClockHolder = clockHolder();
      StoreSettingHandler storeSettingHandler = new StoreSettingHandler(storeClockHolder);
      SettingHandler contentUrlOptOutHandler = this.contentUrlOptOutHandlerProvider.get();
      ClockHolder verticalClockHolder = clockHolder();
      // Setting handlers are looked up by these exact string keys. clockHolder() is called
      // separately for the store-setting and vertical opt-out handlers, while the content URL
      // handler comes from its provider.
      MapItems handlers = MapItems.of("setCookie", cookieHandler, "setRenderInBrowser", renderInBrowserHandler, "storeSetting", storeSettingHandler, "contentUrlOptedOutSetting", contentUrlOptOutHandler,
              "contentVerticalOptedOutSetting", new ContentVerticalOptOutHandler(verticalClockHolder));
      ArgsHolder settingHandlers = new ArgsHolder(handlers);
      // The rendering pipeline combines the executor source, the fetch scheduler, the click
      // listener set, the load coordinator and the renderer selector, together with an empty
      // executor and the scheduled executor.
      RenderingPipeline renderingPipeline = Logger.renderingPipeline(this.executorProvider.get(), this.adFetchSchedulerProvider.get(), this.clickListenerSetProvider.get(), this.loadCoordinatorProvider.get(), this.rendererSelectorProvider.get(), Empty.executor(), this.module.scheduledExecutorProvider.get());
      LoadListenerSet loadListeners = this.loadListenerSetProvider.get();
      RuntimeModule runtime = this.runtimeModule;
      TaskExecutor adIdExecutor = Empty.executor();
      Context appContext = ContextHolder.context(this.module.appModule);
      ContextFactory adIdContext = new ContextFactory(appContext);
      LazyValue adIdInfoLoader = Provider.lazy(this.adInfoLoaderProvider);
      // The ad id fetcher pairs an empty executor with the module's app context and a second lazy
      // wrapper of the ad info loader.
      ItemHolder adIdFetcher = new ItemHolder(adIdExecutor, adIdContext, adIdInfoLoader);
      // The values from here through appName are the inputs of the ComponentFactory built in the
      // return statement, in the same order the constructor passes to
      // ComponentFactoryModule.create.
      ExecutorSource parametersExecutorSource = this.executorProvider.get();
      NetworkInfo parametersNetworkInfo = NetworkHolderProvider.networkInfo(this.module.appModule);
      ApplicationInfo info = applicationInfo();
      String packageName = ContextPath.packageName(context());
      // Features come from ListBuilder.build(), whereas the constructor's component factory uses
      // FeatureListFactory.INSTANCE.
      List<String> features = ListBuilder.build();
      PackageInfo packageInfo = this.packageInfoProvider.get();
      LazyValue deferredValue = Provider.lazy(this.deferredValueProvider);
      ClockHolder parametersClockHolder = clockHolder();
      String appName = this.appNameProvider.get();
      TaskExecutor wrapperExecutor = Empty.executor();
      // The user agent is computed from the status with the static form of UserAgentFactory. The
      // web holder repeats the computation with its own statusProvider.get() call.
      String userAgent = UserAgentFactory.userAgent(this.statusProvider.get());
      String appVersion = this.module.appVersionProvider.get();
      StatusProvider status = this.statusProvider.get();
      TokenState tokenState = this.tokenStateProvider.get();
      UserState clientInfoUserState = ClientUserState.userState(this.clientData);
      ClientInfo clientInfo = new ClientInfo(userAgent, appVersion, status, tokenState, clientInfoUserState);
      ErrorSource<CachedSignal> errorSource = this.module.errorSourceProvider.get();
      UserState eventUserState = ClientUserState.userState(this.clientData);
      Context eventContext = context();
      StateSource stateSource = this.module.stateSourceProvider.get();
      EventLoader eventLoader = new EventLoader(errorSource, eventUserState, eventContext, stateSource);
      UserState requestUserState = ClientUserState.userState(this.clientData);
      ClientProvider requestClient = new ClientProvider(requestUserState);
      TaskExecutor tokenExecutor = this.module.taskExecutorProvider.get();
      Context tokenContext = context();
      // RequestIds.requestId() is called separately for the token holder, the tag source and the
      // observer source rather than once and shared.
      String tokenRequestId = RequestIds.requestId();
      IdHolder tokenRequestIds = new IdHolder<>(tokenRequestId);
      TokenHolder tokenHolder = new TokenHolder(tokenExecutor, tokenContext, tokenRequestIds);
      String webUserAgent = UserAgentFactory.userAgent(this.statusProvider.get());
      TaskExecutor webExecutor = this.module.taskExecutorProvider.get();
      ScopeSource scopeSource = this.module.scopeSourceProvider.get();
      WebHolder webHolder = new WebHolder(webUserAgent, webExecutor, scopeSource);
      Context threadContext = this.applicationContextProvider.get();
      TaskExecutor threadExecutor = Empty.executor();
      ThreadHolder threadHolder = new ThreadHolder(threadContext, threadExecutor);
      // Twenty-four slots follow the six leading items that ItemSet.of takes separately, giving
      // thirty in all, the same count as itemsProvider. Indices 0 to 23 follow the constructor's
      // order from the tag source through the key source.
      Item[] items = new Item[24];
      String tagRequestId = RequestIds.requestId();
      IdHolder tagRequestIds = new IdHolder<>(tagRequestId);
      items[0] = new TagSource(tagRequestIds);
      TaskExecutor sessionExecutor = Empty.executor();
      Bundle extras = this.clientData.extras;
      items[1] = new SessionSource(sessionExecutor, extras);
      Context configContext = context();
      TaskExecutor configExecutor = Empty.executor();
      items[2] = new AdConfigSource(configContext, configExecutor);
      ApplicationInfo sourceInfo = applicationInfo();
      PackageInfo sourcePackageInfo = this.packageInfoProvider.get();
      items[3] = new ApplicationSource(sourceInfo, sourcePackageInfo);
      Context nameContext = ContextHolder.context(this.module.appModule);
      String identifier = this.clientData.identifier;
      items[4] = new NameSource(nameContext, identifier);
      ConfigModule viewConfig = this.configModule;
      items[5] = new ViewSource(viewConfig);
      TaskExecutor cacheExecutor = Empty.executor();
      UserState cacheUserState = ClientUserState.userState(this.clientData);
      items[6] = new CacheSource(cacheExecutor, cacheUserState);
      TaskExecutor timerExecutor = Empty.executor();
      Context timerContext = context();
      items[7] = new TimerSource(timerExecutor, timerContext);
      Deferred<String> deferredId = this.deferredIdProvider.get();
      TaskExecutor loaderExecutor = Empty.executor();
      items[8] = new LoaderSource(deferredId, loaderExecutor);
      TaskExecutor listExecutor = Empty.executor();
      Context listContext = context();
      NetworkInfo listNetworkInfo = NetworkHolderProvider.networkInfo(this.module.appModule);
      items[9] = new ListSource(listExecutor, listContext, listNetworkInfo);
      // The two module error sources are inserted as resolved, at indices 10 and 12, matching
      // their places among the constructor's item providers.
      items[10] = this.module.errorSourceProvider.get();
      TaskExecutor eventListExecutor = Empty.executor();
      Context eventListContext = context();
      items[11] = new EventListSource(eventListExecutor, eventListContext);
      items[12] = this.module.storedErrorSourceProvider.get();
      TaskExecutor signalExecutor = Empty.executor();
      items[13] = new AdSignalSource(signalExecutor);
      HostState hostState = this.module.hostStateProvider.get();
      TaskExecutor hostExecutor = Empty.executor();
      Context hostContext = context();
      items[14] = new HostSource(hostState, hostExecutor, hostContext);
      TaskExecutor queueExecutor = Empty.executor();
      items[15] = new QueueSource(queueExecutor);
      TaskExecutor storeExecutor = Empty.executor();
      StorageSource storeStorage = this.module.storageSourceProvider.get();
      items[16] = new StoreSource(storeExecutor, storeStorage);
      TaskExecutor flagExecutor = Empty.executor();
      StateSource flagState = this.module.stateSourceProvider.get();
      items[17] = new FlagSource(flagExecutor, flagState);
      // The scope comes from ScopeFactory.scope on the module's scope module, and the other four
      // command inputs are fetched individually.
      Scope scope = ScopeFactory.scope(this.module.scopeModule);
      ScheduledExecutorService service = this.module.scheduledExecutorProvider.get();
      ClockHolder commandClockHolder = clockHolder();
      ApplicationInfo commandInfo = applicationInfo();
      UserState commandUserState = ClientUserState.userState(this.clientData);
      items[18] = new CommandSource(scope, service, commandClockHolder, commandInfo, commandUserState);
      TaskExecutor observerExecutor = Empty.executor();
      ScheduledExecutorService observerService = this.module.scheduledExecutorProvider.get();
      String observerRequestId = RequestIds.requestId();
      ObserverHolder observerHolder = this.module.observerHolderProvider.get();
      Context observerContext = this.applicationContextProvider.get();
      UserState observerUserState = ClientUserState.userState(this.clientData);
      ObserverSource observerSource = this.observerSourceProvider.get();
      items[19] = new ObserverSignalSource(observerExecutor, observerService, observerRequestId, observerHolder, observerContext, observerUserState, observerSource);
      Context handlerContext = context();
      ScheduledExecutorService handlerService = this.module.scheduledExecutorProvider.get();
      TaskExecutor handlerExecutor = Empty.executor();
      items[20] = new HandlerSource(handlerContext, handlerService, handlerExecutor);
      TaskExecutor batchExecutor = Empty.executor();
      Context batchContext = context();
      items[21] = new BatchSource(batchExecutor, batchContext);
      StorageModule scriptStorage = this.storageModule;
      items[22] = new ScriptSource(scriptStorage);
      String keyAppName = this.appNameProvider.get();
      items[23] = new KeySource(keyAppName);
      // The six leading items precede the array entries, so the final order matches the
      // constructor's thirty-entry set position by position.
      ItemSet itemSet = ItemSet.of(clientInfo, eventLoader, requestClient, tokenHolder, webHolder, threadHolder, items);
      LoaderWrapper loaderWrapper = new LoaderWrapper<>(wrapperExecutor, itemSet);
      // Assembles the Graph from the signal gatherer, connector, user state, executor source,
      // setting handlers, rendering pipeline and load listeners. It also passes the runtime
      // module, the ad id fetcher, a newly built ComponentFactory and a final empty executor.
      return Logger.graph(signalGatherer, connector, graphUserState, executorSource, settingHandlers, renderingPipeline, loadListeners, runtime, adIdFetcher, new ComponentFactory(parametersExecutorSource, parametersNetworkInfo, info, packageName, features, packageInfo, deferredValue, parametersClockHolder, appName, loaderWrapper), Empty.executor());
  }

  /**
   * Resolves the application context on every call and passes it to the static
   * AppInfoProvider.applicationInfo, from the same class installed as applicationInfoProvider.
   */
  public final ApplicationInfo applicationInfo() {
    return AppInfoProvider.applicationInfo(this.applicationContextProvider.get());
  }

  /**
   * Resolves the session on every call and derives the context from it with the static form of
   * ApplicationContextProvider, the class installed as contextProvider.
   */
  public final Context context() {
    return ApplicationContextProvider.context(this.sessionProvider.get());
  }

  /**
   * Resolves the session on every call and derives a clock holder with the static form of
   * ClockHolderFactory, the class installed as clockHolderProvider.
   */
  public final ClockHolder clockHolder() {
    return ClockHolderFactory.clockHolder(this.sessionProvider.get());
  }

  /**
   * Throws a bare NullPointerException, with no message, if either the config module or the host
   * module is null, before anything is built. Otherwise it returns a new DependencyGraph that
   * holds this component and both arguments, with null in the last position, so each call yields a
   * separate graph.
   */
  @Override
  public final Component newRenderer(final ConfigModule di, final HostModule request) {
    if (di == null) {
      throw new NullPointerException();
    }
    if (request == null) {
      throw new NullPointerException();
    }
    return new DependencyGraph(this, di, request, null);
  }
}
