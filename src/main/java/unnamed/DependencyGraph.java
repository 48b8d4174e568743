/*
 * Wires a session-level object graph. The constructor turns the parent ServiceComponent and the
 * config and host modules into a chain of Lazy providers, and each factory takes providers
 * assigned before it. Listener collections are assembled by SetLazy builders that merge the
 * parent's bindings with bindings built here, and factories such as UserStateFactory,
 * NetworkStatusFactory and TokenFactory consume the merged sets. The constructor calls get() on
 * none of the providers. Values are resolved only in the accessor and create methods, which read
 * fields the constructor must already have assigned.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class DependencyGraph extends GraphComponent {
    /**
     * Source of application-wide providers (contexts, module executors, navigator, renderers) and
     * of the parent-level listener bindings merged into each set below.
     */
    public final ServiceComponent parent;
    /**
     * Field initializers run before the constructor body, so scopeHolder and bridge already exist
     * when PrimaryListenerFactory, SignalListenerFactory, CryptoHandlerFactory and
     * SinkListenerFactory receive them.
     */
    public final ScopeModule scopeHolder = new ScopeModule();
    public final BridgeModule bridge = new BridgeModule();
    /**
     * config and host are kept because createRequestBuilder reads them again after construction
     * instead of going through the providers.
     */
    public final ConfigModule config;
    public final HostModule host;
    public final TrackerModule tracker;
    public final BinderModule binder;
    /**
     * Not wrapped in Memoizer.memoize, unlike most providers here, and assigned first because many
     * later factories take it.
     */
    public Lazy<SessionState> sessionProvider;
    public Lazy contextProvider;
    public Lazy<Binding<Item>> primaryListeners;
    public Lazy<HttpClient> httpClientProvider;
    public Lazy<JSONObject> jsonProvider;
    public Lazy<Settings> settingsProvider;
    public Lazy<Storage> storageProvider;
    public Lazy<Cache> cacheProvider;
    public Lazy<Context2> configProvider;
    public Lazy<Set<Binding<Item>>> configListeners;
    public Lazy<Loader> loaderHolder;
    public Lazy<Sink> sinkProvider;
    public Lazy<Binding<Item>> sinkListeners;
    /**
     * Merged Item bindings consumed by UserStateFactory: two parent sets, configListeners, and the
     * single bindings primaryListeners and sinkListeners.
     */
    public Lazy<Set<Binding<Item>>> listenerSet;
    public Lazy<UserState> stateProvider;
    public Lazy<AdId> idProvider;
    public Lazy<View> viewProvider;
    public Lazy<Network> networkProvider;
    public Lazy<Binding<RewardedVideoListener>> jobListeners;
    public Lazy<Ticket> ticketProvider;
    public Lazy<Binding<JobListener>> timerListeners;
    public Lazy<Set<Binding<ModuleListener>>> moduleListenerSet;
    public Lazy<ModuleCoordinator> moduleProvider;
    public Lazy<Binding<JobListener>> moduleJobListeners;
    public Lazy<Binding<JobListener>> networkJobListeners;
    public Lazy<Set<Binding<JobListener>>> configJobListeners;
    /**
     * Merged JobListener bindings that NetworkStatusFactory consumes, so getNetworkStatus depends
     * on every listener added to this set.
     */
    public Lazy<Set<Binding<JobListener>>> jobListenerSet;
    public Lazy<NetworkStatus> statusProvider;
    public Lazy<Bridge> bridgeProvider;
    /**
     * Typed as a set provider and added to its builder through setProviders, not providers.
     */
    public Lazy<Set<Binding<RewardedVideoListener>>> sessionGate;
    public Lazy<Fetcher> fetchProvider;
    public Lazy<View> viewHolder;
    public Lazy<ContentLoader> loaderProvider;
    public Lazy<Binding<RewardedVideoListener>> dispatchProvider;
    public Lazy<Set<Binding<RewardedVideoListener>>> actionSet;
    public Lazy<Request> requestProvider;
    public Lazy<Binding<ActionListener>> actionProvider;
    public Lazy<Set<Binding<ActionListener>>> tokenSet;
    public Lazy<Token> tokenProvider;
    public Lazy<Clock> clockProvider;
    public Lazy<Binding<ReportListener>> reportProvider;
    public Lazy<Set<Binding<ReportListener>>> reportSet;
    public Lazy<Reporter> reportFactory;
    public Lazy<Binding<SignalListener>> signalProvider;
    public Lazy<Binding<SignalListener>> signalProvider2;
    public Lazy<EventSource> eventProvider;
    public Lazy<Binding<SignalListener>> eventListenerA;
    public Lazy<Binding<SignalListener>> eventListenerB;
    public Lazy<Set<Binding<SignalListener>>> eventSet;
    public Lazy<EventSink> eventSink;
    public Lazy<Crypto> cryptoProvider;
    public Lazy<Binding<AdHandler>> handlerProvider;
    public Lazy<Set<Binding<AdHandler>>> handlerSet;
    public Lazy<Binding<AdHandler>> handlerProvider2;
    public Lazy<Set<Binding<AdHandler>>> handlerSet2;
    public Lazy<Policy> policyProvider;
    public Lazy<Set<Binding<AdEvents.Listener>>> policySet;
    public Lazy<PolicyHolder> policyHolder;
    public Lazy<Binding<RouteListener>> routeProvider;
    public Lazy<Set<Binding<RouteListener>>> routeSet;
    public Lazy<Router> routeHolder;
    public Lazy<Set<Binding<HookListener>>> hookSet;
    public Lazy<HookRegistry> hookHolder;
    public Lazy<Binding<IntStringConsumer>> trackerProvider;
    public Lazy<Set<Binding<IntStringConsumer>>> trackerSet;
    public Lazy<Store> storeProvider;
    public Lazy<Mapper> mapperProvider;
    public Lazy<Set<Binding<MapperListener>>> mapperSet;
    public Lazy<Set<Binding<MapperListener>>> mapperSet2;
    public Lazy<OutputSink> sinkFactory;
    public Lazy<Dispatcher> dispatcherProvider;
    public Lazy<Set<Binding<AdObserver>>> observerSet;
    public Lazy<Set<Binding<AdObserver>>> observerSet2;
    public Lazy<AuthManager> authProvider;
    public Lazy<Credentials> credentialProvider;
    public Lazy<SecondaryLoader> loaderFactory2;
    public Lazy<Binding<ExecutorListener>> executorProvider;
    public Lazy<Set<Binding<ExecutorListener>>> executorSet;
    public Lazy<ExecutorHub> executorFactory;
    public Lazy<MainController> mainProvider;

    /**
     * Returns the memoized UserState whose factory received the merged Item listener set.
     */
    @Override
    public final UserState getUserState() {
        return this.stateProvider.get();
    }

    /**
     * Returns the NetworkStatus built from the merged job listener set; BridgeFactory consumes the
     * same provider.
     */
    @Override
    public final NetworkStatus getNetworkStatus() {
        return this.statusProvider.get();
    }

    /**
     * Assignment order is dependency order. Each factory receives field values as they stand when
     * it is constructed, so a field read before its own assignment would be passed as null. Moving
     * a line above the one that sets a field it reads breaks the graph.
     */
    public DependencyGraph(final ServiceComponent parent, final ConfigModule config, final HostModule host, final ExtraModule extraModule) {
        super();
        this.parent = parent;
        this.config = config;
        this.host = host;
        // tracker and binder are created here, not passed in. SecondaryLoaderFactory receives
        // tracker and CredentialsFactory receives binder.
        this.tracker = new TrackerModule();
        this.binder = new BinderModule();
        this.sessionProvider = new SessionStateFactory(config);
        // The session context combines the application context, the session state and the parent's
        // device info.
        this.contextProvider = Memoizer.memoize(new SessionContextFactory(parent.applicationContextProvider, this.sessionProvider, parent.module.deviceInfoProvider));
        this.primaryListeners = Memoizer.memoize(new PrimaryListenerFactory(this.scopeHolder, this.contextProvider));
        this.httpClientProvider = Memoizer.memoize(new HttpClientFactory(parent.module.httpStackProvider));
        this.jsonProvider = Memoizer.memoize(new JsonFactory(this.sessionProvider));
        this.settingsProvider = Memoizer.memoize(new SettingsFactory(this.sessionProvider, parent.module.appEnvironmentProvider, this.jsonProvider, ClockLazyHolder.INSTANCE));
        this.storageProvider = Memoizer.memoize(new StorageFactory(parent.contextProvider, this.settingsProvider));
        this.cacheProvider = Memoizer.memoize(new CacheFactory(this.settingsProvider, this.httpClientProvider, (Lazy) TimeoutLazyHolder.INSTANCE));
        // Depends on the HTTP client, storage and cache built just above. ConfigListenerFactory,
        // ConfigJobListenerFactory, ConfigHandlerFactory, ConfigObserverFactory and
        // MainControllerFactory all reuse this one provider, the first four each paired with
        // ExecutorLazyHolder and jsonProvider.
        this.configProvider = Memoizer.memoize(Context2Factory.create(this.httpClientProvider, this.storageProvider, parent.module.executorProvider, this.cacheProvider, parent.module.schedulerProvider));
        this.configListeners = Memoizer.memoize(new ConfigListenerFactory(this.configProvider, (Lazy) ExecutorLazyHolder.INSTANCE, this.jsonProvider));
        // loaderHolder, sinkProvider and sinkListeners are plain factories, not memoized.
        // loaderHolder is also passed to EventSourceFactory.
        this.loaderHolder = new LoaderFactory(host);
        this.sinkProvider = new SinkFactory(this.loaderHolder);
        this.sinkListeners = new SinkListenerFactory(this.bridge, this.sinkProvider);
        // arguments: number of single bindings, number of binding sets
        SetLazyBuilder builder = SetLazy.builder(2, 3);
        // This builder receives 2 single providers (primaryListeners, sinkListeners) and 3 set
        // providers (the two parent sets and configListeners), matching builder(2, 3). Every later
        // builder follows the same count rule; for example, builder(5, 3) below gets five
        // providers.add and three setProviders.add calls.
        builder.setProviders.add(parent.baseItemListeners);
        builder.setProviders.add(parent.extraItemListeners);
        builder.providers.add(this.primaryListeners);
        builder.setProviders.add(this.configListeners);
        builder.providers.add(this.sinkListeners);
        // The builder variable is reassigned after each build(), so adds after that point go only
        // to the new builder.
        this.listenerSet = builder.build();
        this.stateProvider = Memoizer.memoize(new UserStateFactory(this.listenerSet));
        this.idProvider = new AdIdFactory(config);
        this.viewProvider = new HostViewFactory(host);
        // The network instance is shared by JobListenerFactory, NetworkJobListenerFactory,
        // ActionListenerFactory and NetworkSignalListenerFactory, each pairing it with
        // ExecutorLazyHolder. It must therefore be assigned before all four.
        this.networkProvider = Memoizer.memoize(NetworkFactory.create(parent.contextProvider, this.idProvider, this.sessionProvider, parent.mainRendererProvider, this.viewProvider, parent.module.mainExecutorProvider));
        this.jobListeners = new JobListenerFactory(this.networkProvider, (Lazy) ExecutorLazyHolder.INSTANCE);
        // The ticket provider feeds TimerListenerFactory here, and later RouteListenerFactory and
        // TrackerListenerFactory.
        this.ticketProvider = Memoizer.memoize(TicketFactory.create(parent.contextProvider, parent.module.ticketConfigProvider, parent.module.ticketStoreProvider, this.idProvider, this.sessionProvider));
        this.timerListeners = Memoizer.memoize(new TimerListenerFactory(this.ticketProvider, (Lazy) ExecutorLazyHolder.INSTANCE));
        // builder(0, 1) wraps the single parent set parent.moduleListeners and no single bindings.
        builder = SetLazy.builder(0, 1);
        builder.setProviders.add(parent.moduleListeners);
        this.moduleListenerSet = builder.build();
        this.moduleProvider = Memoizer.memoize(new ModuleCoordinatorFactory(this.moduleListenerSet, this.sessionProvider));
        this.moduleJobListeners = new ModuleJobListenerFactory(this.moduleProvider, (Lazy) ExecutorLazyHolder.INSTANCE);
        this.networkJobListeners = new NetworkJobListenerFactory(this.networkProvider, (Lazy) ExecutorLazyHolder.INSTANCE);
        this.configJobListeners = Memoizer.memoize(new ConfigJobListenerFactory(this.configProvider, (Lazy) ExecutorLazyHolder.INSTANCE, this.jsonProvider));
        // Two parent singles, two parent sets, then the timer, module and network singles and the
        // config set give the counts 5 and 3.
        builder = SetLazy.builder(5, 3);
        builder.providers.add(parent.primaryJobListener);
        builder.providers.add(parent.secondaryJobListener);
        builder.setProviders.add(parent.primaryJobListeners);
        builder.setProviders.add(parent.secondaryJobListeners);
        builder.providers.add(this.timerListeners);
        builder.providers.add(this.moduleJobListeners);
        builder.providers.add(this.networkJobListeners);
        builder.setProviders.add(this.configJobListeners);
        this.jobListenerSet = builder.build();
        // The status built from the job set feeds BridgeFactory, and SessionGateFactory turns that
        // bridge into a set that joins the video listener set below. This chain must therefore
        // precede that builder.
        this.statusProvider = Memoizer.memoize(new NetworkStatusFactory(this.jobListenerSet));
        this.bridgeProvider = Memoizer.memoize(new BridgeFactory(this.statusProvider, this.sessionProvider));
        this.sessionGate = new SessionGateFactory(host, this.bridgeProvider);
        this.fetchProvider = new FetcherFactory(host, parent.contextProvider, parent.settingsClientProvider);
        this.viewHolder = new HostViewHolderFactory(host);
        // Built from fetchProvider, viewHolder and parent renderers. createRequestBuilder also
        // resolves this provider directly for its loader binding.
        this.loaderProvider = Memoizer.memoize(new ContentLoaderFactory(this.fetchProvider, parent.contextProvider, parent.module.viewRendererProvider, this.viewHolder, TimeLazyHolder.INSTANCE));
        this.dispatchProvider = new DispatchListenerFactory(host, this.loaderProvider, (Lazy) ExecutorLazyHolder.INSTANCE);
        // Parent videoListener and extraVideoListener plus jobListeners and dispatchProvider are
        // the 4 singles. Parent videoListeners, extraVideoListeners and sessionGate are the 3
        // sets.
        builder = SetLazy.builder(4, 3);
        builder.providers.add(parent.videoListener);
        builder.setProviders.add(parent.videoListeners);
        builder.setProviders.add(parent.extraVideoListeners);
        builder.providers.add(parent.extraVideoListener);
        builder.providers.add(this.jobListeners);
        builder.setProviders.add(this.sessionGate);
        builder.providers.add(this.dispatchProvider);
        this.actionSet = builder.build();
        // The Request provider is read by CryptoFactory, MainControllerFactory and both session
        // methods, so it precedes those assignments.
        this.requestProvider = Memoizer.memoize(new RequestFactory(this.actionSet));
        this.actionProvider = new ActionListenerFactory(this.networkProvider, (Lazy) ExecutorLazyHolder.INSTANCE);
        // Two parent singles plus actionProvider make 3. The two parent action sets make 2.
        builder = SetLazy.builder(3, 2);
        builder.providers.add(parent.actionListener);
        builder.providers.add(parent.extraActionListener);
        builder.setProviders.add(parent.actionListeners);
        builder.setProviders.add(parent.extraActionListeners);
        builder.providers.add(this.actionProvider);
        this.tokenSet = builder.build();
        this.tokenProvider = Memoizer.memoize(new TokenFactory(this.tokenSet));
        // The clock uses the parent's main renderer. ReportListenerFactory receives it as the
        // single provider in the report set.
        this.clockProvider = Memoizer.memoize(new ClockFactory(this.sessionProvider, parent.mainRendererProvider));
        this.reportProvider = new ReportListenerFactory(this.clockProvider, (Lazy) ExecutorLazyHolder.INSTANCE);
        builder = SetLazy.builder(1, 1);
        builder.setProviders.add(parent.reportListeners);
        builder.providers.add(this.reportProvider);
        this.reportSet = builder.build();
        this.reportFactory = Memoizer.memoize(new ReporterFactory(this.reportSet));
        this.signalProvider = Memoizer.memoize(new SignalListenerFactory(this.scopeHolder, this.contextProvider));
        this.signalProvider2 = new NetworkSignalListenerFactory(this.networkProvider, (Lazy) ExecutorLazyHolder.INSTANCE);
        this.eventProvider = Memoizer.memoize(new EventSourceFactory(parent.contextProvider, this.loaderHolder, this.sessionProvider, parent.module.appEnvironmentProvider, TimeLazyHolder.INSTANCE));
        this.eventListenerA = new EventSignalListenerFactory(host, this.eventProvider);
        this.eventListenerB = new HostSignalListenerFactory(host, parent.applicationContextProvider, parent.module.appEnvironmentProvider, this.sessionProvider, parent.settingsClientProvider);
        // Four parent singles plus signalProvider, signalProvider2, eventListenerA and
        // eventListenerB make 8. The three parent signal sets make 3.
        builder = SetLazy.builder(8, 3);
        builder.providers.add(parent.firstSignalListener);
        builder.providers.add(parent.secondSignalListener);
        builder.providers.add(parent.thirdSignalListener);
        builder.setProviders.add(parent.firstSignalListeners);
        builder.setProviders.add(parent.secondSignalListeners);
        builder.setProviders.add(parent.thirdSignalListeners);
        builder.providers.add(parent.fourthSignalListener);
        builder.providers.add(this.signalProvider);
        builder.providers.add(this.signalProvider2);
        builder.providers.add(this.eventListenerA);
        builder.providers.add(this.eventListenerB);
        this.eventSet = builder.build();
        this.eventSink = Memoizer.memoize(new EventSinkFactory(this.eventSet));
        // Depends on requestProvider, so it follows it. CryptoHandlerFactory and
        // createRequestBuilder both use this crypto provider.
        this.cryptoProvider = Memoizer.memoize(new CryptoFactory(this.requestProvider));
        this.handlerProvider = new CryptoHandlerFactory(this.scopeHolder, this.cryptoProvider);
        this.handlerSet = Memoizer.memoize(new ConfigHandlerFactory(this.configProvider, (Lazy) ExecutorLazyHolder.INSTANCE, this.jsonProvider));
        this.handlerProvider2 = new EventHandlerFactory(host, this.eventProvider);
        // Parent adHandlers and the config-derived handlerSet are the 2 sets. The crypto-based and
        // event-based handlers are the 2 singles.
        builder = SetLazy.builder(2, 2);
        builder.setProviders.add(parent.adHandlers);
        builder.providers.add(this.handlerProvider);
        builder.setProviders.add(this.handlerSet);
        builder.providers.add(this.handlerProvider2);
        this.handlerSet2 = builder.build();
        this.policyProvider = Memoizer.memoize(new PolicyFactory(this.handlerSet2));
        // builder(0, 1) forwards parent.eventListeners unchanged into PolicyHolderFactory.
        builder = SetLazy.builder(0, 1);
        builder.setProviders.add(parent.eventListeners);
        this.policySet = builder.build();
        this.policyHolder = Memoizer.memoize(new PolicyHolderFactory(this.policySet));
        this.routeProvider = Memoizer.memoize(new RouteListenerFactory(this.ticketProvider, (Lazy) ExecutorLazyHolder.INSTANCE));
        // builder(1, 0) holds only the ticket-based route listener and no sets.
        builder = SetLazy.builder(1, 0);
        builder.providers.add(this.routeProvider);
        this.routeSet = builder.build();
        this.routeHolder = Memoizer.memoize(new RouterFactory(this.routeSet));
        builder = SetLazy.builder(0, 1);
        builder.setProviders.add(parent.hookListeners);
        this.hookSet = builder.build();
        // hookHolder is a plain factory, and StoreFactory receives it together with the tracker
        // set.
        this.hookHolder = new HookRegistryFactory(this.hookSet);
        this.trackerProvider = Memoizer.memoize(new TrackerListenerFactory(this.ticketProvider, (Lazy) ExecutorLazyHolder.INSTANCE));
        builder = SetLazy.builder(1, 0);
        builder.providers.add(this.trackerProvider);
        this.trackerSet = builder.build();
        this.storeProvider = Memoizer.memoize(new StoreFactory(this.hookHolder, this.trackerSet, (Lazy) ExecutorLazyHolder.INSTANCE));
        // The mapper is built from the merged UserState. mapperSet is a plain factory producing a
        // set of bindings, which the one-set builder below wraps.
        this.mapperProvider = Memoizer.memoize(new MapperFactory(this.stateProvider));
        this.mapperSet = new MapperListenerFactory(this.mapperProvider);
        builder = SetLazy.builder(0, 1);
        builder.setProviders.add(this.mapperSet);
        this.mapperSet2 = builder.build();
        this.sinkFactory = Memoizer.memoize(new OutputSinkFactory(this.mapperSet2));
        this.dispatcherProvider = Memoizer.memoize(new DispatcherFactory(this.policyProvider, this.sinkFactory));
        this.observerSet = Memoizer.memoize(new ConfigObserverFactory(this.configProvider, (Lazy) ExecutorLazyHolder.INSTANCE, this.jsonProvider));
        // Parent observers and the config-derived observer set are merged; AuthManagerFactory
        // consumes the merged set together with the application context and session state.
        builder = SetLazy.builder(0, 2);
        builder.setProviders.add(parent.observers);
        builder.setProviders.add(this.observerSet);
        this.observerSet2 = builder.build();
        this.authProvider = Memoizer.memoize(new AuthManagerFactory(parent.applicationContextProvider, this.observerSet2, this.sessionProvider));
        // Credentials feed both SecondaryLoaderFactory and MainControllerFactory, so this
        // assignment precedes both.
        this.credentialProvider = Memoizer.memoize(CredentialsFactory.create(this.binder, parent.applicationContextProvider, parent.module.appEnvironmentProvider, this.sessionProvider, parent.module.credentialStoreProvider));
        this.loaderFactory2 = Memoizer.memoize(new SecondaryLoaderFactory(this.tracker, parent.applicationContextProvider, this.credentialProvider));
        this.executorProvider = new ExecutorListenerFactory(host, parent.module.executorProvider);
        builder = SetLazy.builder(1, 1);
        builder.setProviders.add(parent.executorListeners);
        builder.providers.add(this.executorProvider);
        this.executorSet = builder.build();
        this.executorFactory = Memoizer.memoize(new ExecutorHubFactory(this.executorSet));
        // Assigned last because it reads thirteen providers, including token, request, policy,
        // auth, config, secondary loader, state, credentials and executor hub.
        this.mainProvider = Memoizer.memoize(MainControllerFactory.create(this.tokenProvider, this.requestProvider, parent.eventMonitorProvider, this.policyProvider, parent.navigatorProvider, parent.module.executorProvider, this.authProvider, this.configProvider, this.loaderFactory2, this.stateProvider, this.credentialProvider, parent.module.mainExecutorProvider, this.executorFactory));
    }

    @Override
    public final SessionInfo createSessionInfo() {
        // Resolves nine providers. createSessionSnapshot resolves the same nine in the same order.
        return new SessionInfo(this.tokenProvider.get(), this.statusProvider.get(), this.requestProvider.get(), this.eventSink.get(), this.parent.navigatorProvider.get(), this.policyProvider.get(), this.policyHolder.get(), this.routeHolder.get(), this.storeProvider.get());
    }

    @Override
    public final SessionSnapshot createSessionSnapshot() {
        return new SessionSnapshot(this.tokenProvider.get(), this.statusProvider.get(), this.requestProvider.get(), this.eventSink.get(), this.parent.navigatorProvider.get(), this.policyProvider.get(), this.policyHolder.get(), this.routeHolder.get(), this.storeProvider.get());
    }

    @Override
    public final RequestBuilder createRequestBuilder() {
        // Unlike the session methods, this method builds AdId and SessionState directly from
        // config through the factories' static provide methods rather than the Lazy fields.
        AdId adId = AdIdFactory.provide(this.config);
        SessionState sessionState = SessionStateFactory.provide(this.config);
        UserState userState = this.stateProvider.get();
        EventSink sink = this.eventSink.get();
        Options options = this.parent.runtimeModule.options;
        // A separately provided SessionState goes into the SessionTag instead of reusing
        // sessionState.
        SessionState tagSessionState = SessionStateFactory.provide(this.config);
        String tag = SessionTagFactory.provide(this.config);
        RequestContext requestContext = new RequestContext(adId, sessionState, userState, sink, options, new SessionTag(tagSessionState, tag));
        Context context = this.parent.applicationContextProvider.get();
        // The loader is read from the host module's field directly, not through loaderHolder.
        Loader loader = this.host.loader;
        // Wraps the ContentLoader with AdExecutors.DEFAULT. The resulting binding becomes a
        // one-element BindingSet for the LoaderListenerSet.
        Binding<ContentLoader> binding = new Binding<>(this.loaderProvider.get(), AdExecutors.DEFAULT);
        Logger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        LoaderListenerSet loaderListeners = new LoaderListenerSet(BindingSet.of(binding));
        HostConfig hostConfig = this.host.hostConfig;
        // hostConfig is a plain field on host, so it is checked for null before being passed to
        // RequestBuilder.
        Logger.checkNotNull(hostConfig, "Cannot return null from a non-@Nullable @Provides method");
        return new RequestBuilder(requestContext, context, loader, loaderListeners, hostConfig, this.cryptoProvider.get(), this.parent.module.signalCollectorProvider.get(), this.storeProvider.get());
    }
}
