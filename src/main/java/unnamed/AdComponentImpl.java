/*
 * Builds the ad feature's object graph: the constructor turns a parent component and four modules
 * into lazy providers, and the public methods only call get() on them. The recurring pattern is a
 * binding factory for one listener type, then a SetLazy that merges it with the parent's single
 * and collection bindings of that type, then an emitter factory built over that set. The
 * AdController closes a cycle, so its providers first receive a placeholder lazy whose delegate is
 * set last. Fields are assigned in dependency order, because each factory captures field values at
 * the moment it is constructed.
 */
package unnamed;

import android.view.View;

import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.Set;

/**
 * Implements the overridden AdComponent accessors by reading the providers that the constructor
 * assigns; every provider is a public, non-final field except parentComponent and delegateFactory.
 */
public final class AdComponentImpl extends AdComponent {
    @Override
    public final ItemEmitter getItemEmitter() {
        // The ItemEmitter comes from ItemEmitterFactory over interceptorSet, which merges the
        // parent's two Item binding collections with this component's own ItemBindingFactory
        // binding.
        return adRequestHandler.get();
    }

    @Override
    public final LoggingEmitter getLoggingEmitter() {
        // requestBuilderProvider holds the LoggingEmitter built over loggingInterceptorSet, not a
        // request builder.
        return requestBuilderProvider.get();
    }

    /**
     * Source of every binding, context, executor and configuration that this component does not
     * build itself; it is assigned before any field that reads it.
     */
    public final ParentComponent parentComponent;

    /**
     * Built from the network module and not wrapped in CachedLazy; many factories below receive
     * it, including clock, network client, settings, token store, result callbacks, id info,
     * config, store and client.
     */
    public Lazy<SessionState> contextFactory;

    /**
     * Raw Lazy from ClockModuleFactory; both ItemBindingFactory and SessionAuthBindingFactory
     * receive it together with delegateFactory.
     */
    public Lazy clockFactory;

    public Lazy<Binding<Item>> interceptorSetProvider;

    /**
     * Builds a new hub on each call from nine provider values in this order: CacheEmitter from
     * sessionProvider, LoggingEmitter, RewardedVideoEmitter from cacheProvider, AuthEmitter from
     * responseParserProvider, the parent's shared listener, MetricsEmitter, TaskEmitter,
     * WorkerEmitter and IntStringConsumerEmitter.
     */
    @Override
    public final AdEventHub createAdEventHub() { return new AdEventHub(sessionProvider.get(), requestBuilderProvider.get(), cacheProvider.get(), responseParserProvider.get(), parentComponent.sharedListener.get(), errorHandlerProvider.get(), jobProvider.get(), workerFactory.get(), channelFactory.get()); }

    /**
     * Passes the same nine values in the same order as createAdEventHub, each read by a fresh
     * get() call.
     */
    @Override
    public final AdEventBundle createAdEventBundle() { return new AdEventBundle(sessionProvider.get(), requestBuilderProvider.get(), cacheProvider.get(), responseParserProvider.get(), parentComponent.sharedListener.get(), errorHandlerProvider.get(), jobProvider.get(), workerFactory.get(), channelFactory.get()); }

    public Lazy<Set<Binding<Item>>> interceptorSet;

    public Lazy<ItemEmitter> adRequestHandler;

    public Lazy<StorageConfig> storageFactory;

    public Lazy<View> viewProvider;

    public Lazy<NetworkClient> networkClientProvider;

    public Lazy<Binding<RewardedVideoListener>> networkInterceptorProvider;

    public Lazy<Set<Binding<RewardedVideoListener>>> networkInterceptorSet;

    /**
     * Holds the RewardedVideoEmitter built over networkInterceptorSet; eventBusProvider is also
     * built from it.
     */
    public Lazy<RewardedVideoEmitter> cacheProvider;

    public Lazy<Binding<CacheListener>> cacheInterceptorProvider;

    public Lazy<Set<Binding<CacheListener>>> cacheInterceptorSet;

    /**
     * Holds the CacheEmitter built over cacheInterceptorSet; AdStoreFactory also receives it.
     */
    public Lazy<CacheEmitter> sessionProvider;

    public Lazy<AdSettings> settingsProvider;

    public Lazy<Binding<LoggingListener>> analyticsInterceptorProvider;

    public Lazy<WorkerThread> threadFactory;

    public Lazy<Binding<ResultCallback>> timerProvider;

    public Lazy<Set<Binding<ResultCallback>>> timerSet;

    public Lazy<ResultCallbackEmitter> schedulerProvider;

    public Lazy<Binding<LoggingListener>> retryInterceptorProvider;

    public Lazy<Binding<LoggingListener>> loggingInterceptorProvider;

    public Lazy<Set<Binding<LoggingListener>>> loggingInterceptorSet;

    public Lazy<LoggingEmitter> requestBuilderProvider;

    public Lazy<TokenStore> tokenProvider;

    public Lazy<Binding<TokenListener>> tokenInterceptorProvider;

    public Lazy<Set<Binding<TokenListener>>> tokenInterceptorSet;

    public Lazy<TokenEmitter> tokenManagerProvider;

    public Lazy<Binding<AuthListener>> headerInterceptorProvider;

    public Lazy<Binding<AuthListener>> authInterceptorProvider;

    public Lazy<Set<Binding<AuthListener>>> authInterceptorSet;

    /**
     * Holds the AuthEmitter built over authInterceptorSet; AdConfigFactory also receives it.
     */
    public Lazy<AuthEmitter> responseParserProvider;

    public Lazy<AdEventBus> eventBusProvider;

    public Lazy<Binding<MetricsListener>> metricsInterceptorProvider;

    public Lazy<Set<Binding<MetricsListener>>> metricsInterceptorSet;

    /**
     * Holds the MetricsEmitter built over metricsInterceptorSet.
     */
    public Lazy<MetricsEmitter> errorHandlerProvider;

    public Lazy<AdDispatcher> dispatcherProvider;

    public Lazy<ListeningExecutorService> executorProvider;

    public Lazy<Binding<TaskHost.Listener>> taskProvider;

    public Lazy<Set<Binding<TaskHost.Listener>>> taskSet;

    public Lazy<TaskEmitter> jobProvider;

    public Lazy<Binding<WorkerListener>> workerProvider;

    public Lazy<Set<Binding<WorkerListener>>> workerSet;

    public Lazy<WorkerEmitter> workerFactory;

    /**
     * Contains no binding of this component's own, only the parent's host listener bindings.
     */
    public Lazy<Set<Binding<HostListener>>> listenerSet;

    /**
     * Not wrapped in CachedLazy; its only consumer here is IntStringConsumerEmitterFactory.
     */
    public Lazy<HostListenerEmitter> listenerProvider;

    public Lazy<Binding<IntStringConsumer>> channelProvider;

    public Lazy<Set<Binding<IntStringConsumer>>> channelSet;

    public Lazy<IntStringConsumerEmitter> channelFactory;

    public Lazy<String> userAgentProvider;

    public Lazy<IdInfo> idProvider;

    public Lazy<AdConfig> configProvider;

    public Lazy<LogSink> logSinkProvider;

    public Lazy<Reporter> reporterProvider;

    public Lazy<StoreState> stateProvider;

    public Lazy<AdStore> storeProvider;

    public Lazy<StoreAdapter> storeAdapterProvider;

    public Lazy<AdClient> clientProvider;

    public Lazy<AuthInfo> authProvider;

    public Lazy<AdRouter> routerProvider;

    public Lazy<RouterHost> routerFactory;

    public Lazy<SessionManager> sessionManagerProvider;

    /**
     * A DelegatingLazy rather than a factory, so that factories created before the AdController
     * provider exists can capture it; getAdController reads through it.
     */
    public Lazy<AdController> lazyBindingProvider;

    public Lazy<AdAdapter> adapterProvider;

    public Lazy<ViewAdapter> viewAdapterProvider;

    public Lazy<ViewRenderer> viewRendererProvider;

    public Lazy<ViewBinder> viewBinderProvider;

    public Lazy<ViewController> viewControllerProvider;

    public Lazy<AdLifecycle> lifecycleProvider;

    /**
     * One SessionHelper instance shared by the item, session-auth and metrics binding factories.
     */
    public final SessionHelper delegateFactory;

    public AdComponentImpl(
            final ParentComponent parentComponentParam,
            final NetworkModule networkModuleParam,
            final NavigationModule navigationModuleParam,
            final StoreModule storeModuleParam,
            final ComponentConfig componentConfigParam
    ) {
        // Assigned before any factory that receives it, because a constructor argument captures
        // the field's current value; a later assignment would leave those factories holding null.
        this.delegateFactory = new SessionHelper();
        this.parentComponent = parentComponentParam;
        this.contextFactory = new SessionStateFactory(networkModuleParam);
        clockFactory =
                CachedLazy.of(new ClockModuleFactory(parentComponent.applicationContext, contextFactory, parentComponent.coreComponent.clock));
        interceptorSetProvider = CachedLazy.of(new ItemBindingFactory(delegateFactory, clockFactory));
        // The two arguments equal the number of single lazies and of collection lazies added to
        // this builder, here one and two. Every builder in this constructor keeps that match, so
        // change the counts whenever a binding is added or removed.
        SetLazyBuilder interceptorSetBuilder = SetLazy.builder(1, 2);
        interceptorSetBuilder.collectionLazies.add(parentComponent.itemBindings);
        interceptorSetBuilder.collectionLazies.add(parentComponent.extraItemBindings);
        interceptorSetBuilder.lazies.add(interceptorSetProvider);
        interceptorSet = interceptorSetBuilder.build();
        adRequestHandler = CachedLazy.of(new ItemEmitterFactory(interceptorSet));
        storageFactory = new StorageConfigFactory(networkModuleParam);
        viewProvider = new AdViewFactory(navigationModuleParam);
        // The four network-backed binding factories below share this one provider: rewarded-video,
        // cache, network logging and network auth.
        networkClientProvider =
                CachedLazy.of(
                        NetworkClientFactory.create(
                                parentComponent.context,
                                storageFactory,
                                contextFactory,
                                parentComponent.timing,
                                viewProvider,
                                parentComponent.coreComponent.configuration));
        // Joins the parent's single rewarded-video binding and its two collections, which gives
        // the builder counts of two and two.
        networkInterceptorProvider = new RewardedVideoBindingFactory(networkClientProvider, (Lazy) TaskExecutors.DEFAULT);
        SetLazyBuilder networkInterceptorSetBuilder = SetLazy.builder(2, 2);
        networkInterceptorSetBuilder.lazies.add(parentComponent.rewardedVideoBinding);
        networkInterceptorSetBuilder.collectionLazies.add(parentComponent.rewardedVideoBindings);
        networkInterceptorSetBuilder.collectionLazies.add(parentComponent.extraRewardedVideoBindings);
        networkInterceptorSetBuilder.lazies.add(networkInterceptorProvider);
        networkInterceptorSet = networkInterceptorSetBuilder.build();
        cacheProvider = CachedLazy.of(new RewardedVideoEmitterFactory(networkInterceptorSet));
        cacheInterceptorProvider = new CacheBindingFactory(networkClientProvider, (Lazy) TaskExecutors.DEFAULT);
        // Three single lazies, two from the parent and this component's cache binding, plus the
        // parent's two collections.
        SetLazyBuilder cacheInterceptorSetBuilder = SetLazy.builder(3, 2);
        cacheInterceptorSetBuilder.lazies.add(parentComponent.cacheListenerBinding);
        cacheInterceptorSetBuilder.lazies.add(parentComponent.extraCacheListenerBinding);
        cacheInterceptorSetBuilder.collectionLazies.add(parentComponent.cacheListenerBindings);
        cacheInterceptorSetBuilder.collectionLazies.add(parentComponent.extraCacheListenerBindings);
        cacheInterceptorSetBuilder.lazies.add(cacheInterceptorProvider);
        cacheInterceptorSet = cacheInterceptorSetBuilder.build();
        sessionProvider = CachedLazy.of(new CacheEmitterFactory(cacheInterceptorSet));
        settingsProvider =
                CachedLazy.of(
                        AdSettingsFactory.create(
                                parentComponent.context,
                                parentComponent.coreComponent.primarySettings,
                                parentComponent.coreComponent.secondarySettings,
                                storageFactory,
                                contextFactory));
        // Of the three logging bindings this component contributes, only this settings-backed one
        // is wrapped in CachedLazy.
        analyticsInterceptorProvider = CachedLazy.of(new SettingsLoggingBindingFactory(settingsProvider, (Lazy) TaskExecutors.DEFAULT));
        // threadFactory feeds the result-callback binding here and is also the last argument to
        // AdControllerFactory.
        threadFactory = CachedLazy.of(WorkerThreadFactory.INSTANCE);
        timerProvider = new ResultCallbackBindingFactory(threadFactory, (Lazy) TaskExecutors.DEFAULT);
        SetLazyBuilder timerSetBuilder = SetLazy.builder(1, 1);
        timerSetBuilder.collectionLazies.add(parentComponent.resultCallbackBindings);
        timerSetBuilder.lazies.add(timerProvider);
        timerSet = timerSetBuilder.build();
        // Besides its set, this emitter factory also receives contextFactory; most other emitter
        // factories here take only their set.
        schedulerProvider = CachedLazy.of(new ResultCallbackEmitterFactory(timerSet, contextFactory));
        // Reuses the ResultCallbackEmitter as the source of a logging binding, so
        // loggingInterceptorSet depends on the result-callback chain just above, which must be
        // assigned first.
        retryInterceptorProvider = new ResultLoggingBindingFactory(schedulerProvider, (Lazy) TaskExecutors.DEFAULT);
        loggingInterceptorProvider = new NetworkLoggingBindingFactory(networkClientProvider, (Lazy) TaskExecutors.DEFAULT);
        // Five single lazies, the parent's two plus the settings, result and network logging
        // bindings, and the parent's two collections.
        SetLazyBuilder loggingInterceptorSetBuilder = SetLazy.builder(5, 2);
        loggingInterceptorSetBuilder.lazies.add(parentComponent.loggingListenerBinding);
        loggingInterceptorSetBuilder.lazies.add(parentComponent.extraLoggingListenerBinding);
        loggingInterceptorSetBuilder.collectionLazies.add(parentComponent.loggingListenerBindings);
        loggingInterceptorSetBuilder.collectionLazies.add(parentComponent.extraLoggingListenerBindings);
        loggingInterceptorSetBuilder.lazies.add(analyticsInterceptorProvider);
        loggingInterceptorSetBuilder.lazies.add(retryInterceptorProvider);
        loggingInterceptorSetBuilder.lazies.add(loggingInterceptorProvider);
        loggingInterceptorSet = loggingInterceptorSetBuilder.build();
        requestBuilderProvider = CachedLazy.of(new LoggingEmitterFactory(loggingInterceptorSet));
        tokenProvider = CachedLazy.of(new TokenStoreFactory(contextFactory, parentComponent.timing));
        tokenInterceptorProvider = new TokenBindingFactory(tokenProvider, (Lazy) TaskExecutors.DEFAULT);
        SetLazyBuilder tokenInterceptorSetBuilder = SetLazy.builder(1, 1);
        tokenInterceptorSetBuilder.collectionLazies.add(parentComponent.tokenListenerBindings);
        tokenInterceptorSetBuilder.lazies.add(tokenInterceptorProvider);
        tokenInterceptorSet = tokenInterceptorSetBuilder.build();
        tokenManagerProvider = CachedLazy.of(new TokenEmitterFactory(tokenInterceptorSet));
        // Reads the same SessionHelper and clock as the item binding, so both must already be
        // assigned.
        headerInterceptorProvider = CachedLazy.of(new SessionAuthBindingFactory(delegateFactory, clockFactory));
        authInterceptorProvider = new NetworkAuthBindingFactory(networkClientProvider, (Lazy) TaskExecutors.DEFAULT);
        // The largest set here: six single lazies, four from the parent plus the session-auth and
        // network-auth bindings, and three parent collections. fourthAuthListenerBinding is added
        // after the collections, but single and collection lazies go into separate lists, so the
        // counts stay six and three.
        SetLazyBuilder authInterceptorSetBuilder = SetLazy.builder(6, 3);
        authInterceptorSetBuilder.lazies.add(parentComponent.authListenerBinding);
        authInterceptorSetBuilder.lazies.add(parentComponent.secondAuthListenerBinding);
        authInterceptorSetBuilder.lazies.add(parentComponent.thirdAuthListenerBinding);
        authInterceptorSetBuilder.collectionLazies.add(parentComponent.authListenerBindings);
        authInterceptorSetBuilder.collectionLazies.add(parentComponent.secondAuthListenerBindings);
        authInterceptorSetBuilder.collectionLazies.add(parentComponent.thirdAuthListenerBindings);
        authInterceptorSetBuilder.lazies.add(parentComponent.fourthAuthListenerBinding);
        authInterceptorSetBuilder.lazies.add(headerInterceptorProvider);
        authInterceptorSetBuilder.lazies.add(authInterceptorProvider);
        authInterceptorSet = authInterceptorSetBuilder.build();
        responseParserProvider = CachedLazy.of(new AuthEmitterFactory(authInterceptorSet));
        // The metrics binding below reads this bus, and the bus reads the RewardedVideoEmitter, so
        // the metrics chain depends on the rewarded-video chain.
        eventBusProvider = CachedLazy.of(new AdEventBusFactory(cacheProvider));
        metricsInterceptorProvider = new MetricsBindingFactory(delegateFactory, eventBusProvider);
        SetLazyBuilder metricsInterceptorSetBuilder = SetLazy.builder(1, 1);
        metricsInterceptorSetBuilder.collectionLazies.add(parentComponent.metricsListenerBindings);
        metricsInterceptorSetBuilder.lazies.add(metricsInterceptorProvider);
        metricsInterceptorSet = metricsInterceptorSetBuilder.build();
        errorHandlerProvider = CachedLazy.of(new MetricsEmitterFactory(metricsInterceptorSet));
        // Not wrapped in CachedLazy; the task runner, router, session manager, adapter and view
        // factories and AdControllerFactory all receive it.
        dispatcherProvider = new AdDispatcherFactory(navigationModuleParam);
        // Supplies the Guava ListeningExecutorService built from the dispatcher; the task binding
        // combines it with the store module and the parent's core executor.
        executorProvider = new TaskRunnerFactory(dispatcherProvider);
        taskProvider =
                new TaskBindingFactory(
                        storeModuleParam,
                        executorProvider,
                        parentComponent.coreComponent.executor);
        SetLazyBuilder taskSetBuilder = SetLazy.builder(1, 1);
        taskSetBuilder.collectionLazies.add(parentComponent.taskListenerBindings);
        taskSetBuilder.lazies.add(taskProvider);
        taskSet = taskSetBuilder.build();
        jobProvider = CachedLazy.of(new TaskEmitterFactory(taskSet));
        workerProvider = CachedLazy.of(new WorkerBindingFactory(settingsProvider, (Lazy) TaskExecutors.DEFAULT));
        // Only this component's settings-backed worker binding with no parent contributions, hence
        // counts of one and zero.
        SetLazyBuilder workerSetBuilder = SetLazy.builder(1, 0);
        workerSetBuilder.lazies.add(workerProvider);
        workerSet = workerSetBuilder.build();
        workerFactory = CachedLazy.of(new WorkerEmitterFactory(workerSet));
        // Zero single lazies and one collection: only the parent's host listener bindings.
        SetLazyBuilder listenerSetBuilder = SetLazy.builder(0, 1);
        listenerSetBuilder.collectionLazies.add(parentComponent.hostListenerBindings);
        listenerSet = listenerSetBuilder.build();
        listenerProvider = new HostListenerEmitterFactory(listenerSet);
        channelProvider = CachedLazy.of(new IntStringConsumerBindingFactory(settingsProvider, (Lazy) TaskExecutors.DEFAULT));
        SetLazyBuilder channelSetBuilder = SetLazy.builder(1, 0);
        channelSetBuilder.lazies.add(channelProvider);
        channelSet = channelSetBuilder.build();
        // Combines two sources, the host listener emitter and the settings-backed
        // IntStringConsumer set, plus TaskExecutors.DEFAULT.
        channelFactory =
                CachedLazy.of(new IntStringConsumerEmitterFactory(listenerProvider, channelSet, (Lazy) TaskExecutors.DEFAULT));
        userAgentProvider = new UserAgentFactory(networkModuleParam);
        idProvider = new IdInfoFactory(contextFactory, userAgentProvider);
        // Built through a static create method and not wrapped here; it reads the ItemEmitter and
        // AuthEmitter providers, so both chains must be assigned first.
        configProvider =
                AdConfigFactory.create(
                        storageFactory,
                        contextFactory,
                        adRequestHandler,
                        responseParserProvider,
                        parentComponent.configSource,
                        idProvider);
        logSinkProvider = new LogSinkFactory(storeModuleParam);
        reporterProvider = new ReporterFactory(storeModuleParam);
        stateProvider = new StoreStateFactory(storeModuleParam);
        // The store reads the LoggingEmitter and CacheEmitter providers along with three
        // store-module lazies that are not cached.
        storeProvider =
                CachedLazy.of(
                        new AdStoreFactory(
                                logSinkProvider,
                                reporterProvider,
                                stateProvider,
                                requestBuilderProvider,
                                sessionProvider,
                                parentComponent.applicationContext,
                                contextFactory,
                                parentComponent.coreComponent.eventLogger,
                                parentComponent.requestInfo));
        // Reads the CachedLazy store, so it must follow storeProvider.
        storeAdapterProvider = new StoreAdapterFactory(storeModuleParam, storeProvider);
        clientProvider = CachedLazy.of(new AdClientFactory(contextFactory));
        authProvider = new AuthInfoFactory(storeModuleParam);
        routerProvider = new AdRouterFactory(dispatcherProvider);
        routerFactory = CachedLazy.of(new RouterHostFactory(routerProvider));
        // Receives routerFactory, so the router chain must be built first.
        sessionManagerProvider =
                SessionManagerFactory.create(
                        parentComponent.sessionSource,
                        parentComponent.requestInfo,
                        clientProvider,
                        dispatcherProvider,
                        authProvider,
                        parentComponent.coreComponent.executor,
                        (Lazy) TaskExecutors.DEFAULT,
                        routerFactory);
        // Starts as an empty placeholder that the adapter, view and view-controller factories
        // below capture. Its delegate is set only at the end of the constructor, so none of those
        // factories should call get() while the constructor is still running.
        lazyBindingProvider = new DelegatingLazy<AdController>();
        adapterProvider =
                CachedLazy.of(new AdAdapterFactory(userAgentProvider, lazyBindingProvider, dispatcherProvider));
        viewAdapterProvider =
                CachedLazy.of(new ViewAdapterFactory(userAgentProvider, lazyBindingProvider, dispatcherProvider));
        viewRendererProvider =
                CachedLazy.of(new ViewRendererFactory(userAgentProvider, lazyBindingProvider, dispatcherProvider));
        viewBinderProvider = CachedLazy.of(new ViewBinderFactory(lazyBindingProvider, dispatcherProvider));
        viewControllerProvider =
                CachedLazy.of(
                        new ViewControllerFactory(
                                parentComponent.context,
                                dispatcherProvider,
                                sessionManagerProvider,
                                lazyBindingProvider));
        // Not wrapped in CachedLazy, unlike the view providers just above.
        lifecycleProvider =
                new AdLifecycleFactory(
                        navigationModuleParam,
                        parentComponent.context,
                        parentComponent.requestInfo);
        // The controller's own dependencies take lazyBindingProvider, so it is bound through the delegate.
        DelegatingLazy.setDelegate(
                lazyBindingProvider,
                CachedLazy.of(
                        AdControllerFactory.create(
                                configProvider,
                                parentComponent.coreComponent.executor,
                                dispatcherProvider,
                                storeAdapterProvider,
                                sessionManagerProvider,
                                clientProvider,
                                parentComponent.controllerSource,
                                adapterProvider,
                                viewAdapterProvider,
                                viewRendererProvider,
                                viewBinderProvider,
                                viewControllerProvider,
                                lifecycleProvider,
                                parentComponent.coreComponent.configuration,
                                parentComponent.coreComponent.eventLogger,
                                parentComponent.context,
                                routerFactory,
                                threadFactory)));
    }

    @Override
    public final AdController getAdController() {
        // Reads through the DelegatingLazy, whose delegate the constructor sets to the
        // CachedLazy-wrapped AdControllerFactory provider.
        return lazyBindingProvider.get();
    }
}
