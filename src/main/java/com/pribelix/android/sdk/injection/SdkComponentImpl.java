/*
 * Assembles the SDK's object graph and injects it into its Android entry points. The Builder
 * collects a Context, an SdkConfiguration, an allow-location flag and an SdkModuleConfig, build()
 * rejects any that is missing, and the constructor wires every provider once through initialize.
 * Providers wrapped in DoubleCheck.provider hand out one shared instance per component, while the
 * others and the private create methods build a new object on each request. Each public inject
 * overload forwards to a private helper that sets one host object's fields through its
 * MembersInjector class, mixing shared instances with freshly built ones.
 */
package com.pribelix.android.sdk.injection;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.work.WorkManager;

import com.pribelix.android.sdk.MainComponent;
import com.pribelix.android.sdk.MainComponent_MembersInjector;
import com.pribelix.android.sdk.NotificationImportanceReceiver;
import com.pribelix.android.sdk.NotificationImportanceReceiver_MembersInjector;
import com.pribelix.android.sdk.OLProcessLifecycleObserver;
import com.pribelix.android.sdk.OLProcessLifecycleObserver_MembersInjector;
import com.pribelix.android.sdk.SdkApplication;
import com.pribelix.android.sdk.SdkApplication_MembersInjector;
import com.pribelix.android.sdk.SdkConfiguration;
import com.pribelix.android.sdk.core.ApiClient;
import com.pribelix.android.sdk.core.ApiClient_Factory;
import com.pribelix.android.sdk.core.Settings;
import com.pribelix.android.sdk.core.Settings_Factory;
import com.pribelix.android.sdk.core.TimeProvider;
import com.pribelix.android.sdk.core.TimeProvider_Factory;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.pribelix.android.sdk.core.api.AuthManager;
import com.pribelix.android.sdk.core.api.AuthManager_Factory;
import com.pribelix.android.sdk.core.api.HttpSession;
import com.pribelix.android.sdk.core.api.HttpSession_Factory;
import com.pribelix.android.sdk.core.api.SdkModuleConfig;
import com.pribelix.android.sdk.core.api.SettingsHelper;
import com.pribelix.android.sdk.core.api.SettingsHelper_Factory;
import com.pribelix.android.sdk.core.data.geofence.GeofenceHelper;
import com.pribelix.android.sdk.core.data.geofence.GeofenceHelper_Factory;
import com.pribelix.android.sdk.core.data.inbox.InboxCache;
import com.pribelix.android.sdk.core.data.inbox.InboxCache_Factory;
import com.pribelix.android.sdk.core.data.inbox.SdkRepository;
import com.pribelix.android.sdk.core.data.inbox.SdkRepository_Factory;
import com.pribelix.android.sdk.core.location.geofence.GeofenceChannel;
import com.pribelix.android.sdk.core.location.geofence.GeofenceChannel_Factory;
import com.pribelix.android.sdk.core.location.geofence.GeofenceClient;
import com.pribelix.android.sdk.core.location.geofence.GeofenceClient_Factory;
import com.pribelix.android.sdk.core.location.geofence.GeofenceEventProcessor;
import com.pribelix.android.sdk.core.location.geofence.GeofenceEventProcessor_Factory;
import com.pribelix.android.sdk.core.location.geofence.GeofenceManager;
import com.pribelix.android.sdk.core.location.geofence.GeofenceManagerImpl;
import com.pribelix.android.sdk.core.location.geofence.GeofenceManagerImpl_Factory;
import com.pribelix.android.sdk.core.location.geofence.GeofenceRegistrar;
import com.pribelix.android.sdk.core.location.geofence.GeofenceRegistrar_Factory;
import com.pribelix.android.sdk.core.location.geofence.GeofenceRepository;
import com.pribelix.android.sdk.core.location.geofence.GeofenceRepository_Factory;
import com.pribelix.android.sdk.core.location.geofence.LocationUpdater;
import com.pribelix.android.sdk.core.location.geofence.LocationUpdater_Factory;
import com.pribelix.android.sdk.core.notification.CompatRegistrationReceiver;
import com.pribelix.android.sdk.core.notification.CompatRegistrationReceiver_Factory;
import com.pribelix.android.sdk.core.notification.DefaultRegistrationReceiver_Factory;
import com.pribelix.android.sdk.core.notification.DeviceHelper;
import com.pribelix.android.sdk.core.notification.DeviceRegistrationManager;
import com.pribelix.android.sdk.core.notification.DeviceRegistrationManager_Factory;
import com.pribelix.android.sdk.core.notification.MessageHandler;
import com.pribelix.android.sdk.core.notification.MessageHandler_Factory;
import com.pribelix.android.sdk.core.notification.NotificationHelper;
import com.pribelix.android.sdk.core.notification.NotificationHelper_Factory;
import com.pribelix.android.sdk.core.notification.RegistrationHelper;
import com.pribelix.android.sdk.core.notification.RegistrationHelper_Factory;
import com.pribelix.android.sdk.core.notification.RegistrationReceiver;
import com.pribelix.android.sdk.core.notification.local.LocalNotificationManager;
import com.pribelix.android.sdk.core.scheduling.Scheduler;
import com.pribelix.android.sdk.core.scheduling.Scheduler_Factory;
import com.pribelix.android.sdk.core.storage.Preferences;
import com.pribelix.android.sdk.core.storage.Preferences_Factory;
import com.pribelix.android.sdk.core.tracking.event.EventTracker;
import com.pribelix.android.sdk.core.tracking.event.EventTracker_Factory;
import com.pribelix.android.sdk.core.tracking.session.SessionTracker;
import com.pribelix.android.sdk.core.tracking.session.SessionTracker_Factory;
import com.pribelix.android.sdk.core.tracking.sync.LocationSyncHelper;
import com.pribelix.android.sdk.inbox.InboxManager;
import com.pribelix.android.sdk.inbox.InboxManager_Factory;
import com.pribelix.android.sdk.internal.intentservice.GeoRegistrationJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeoRegistrationJobIntentService_MembersInjector;
import com.pribelix.android.sdk.internal.intentservice.GeofenceRefreshJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceRefreshJobIntentService_MembersInjector;
import com.pribelix.android.sdk.internal.intentservice.GeofenceTransitionJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceTransitionJobIntentService_MembersInjector;
import com.pribelix.android.sdk.internal.jobs.DeviceRegistrationWorker;
import com.pribelix.android.sdk.internal.jobs.DeviceRegistrationWorker_MembersInjector;
import com.pribelix.android.sdk.internal.jobs.LocalNotificationWorker;
import com.pribelix.android.sdk.internal.jobs.LocalNotificationWorker_MembersInjector;
import com.pribelix.android.sdk.internal.notification.remote.OLFirebaseMessagingService;
import com.pribelix.android.sdk.internal.notification.remote.OLFirebaseMessagingService_MembersInjector;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkComponentImpl implements SdkComponent {
    /**
     * The four builder values are also kept as plain fields because the create methods build
     * objects straight from them: allowLocation for the geofence manager, moduleInstance for
     * SettingsHelper, appContext for system services and NotificationHelper, and sdkInstance for
     * NotificationHelper.
     */
    private final Boolean allowLocation;
    private final SdkModuleConfig moduleInstance;
    private final Context appContext;
    private final SdkConfiguration sdkInstance;
    /**
     * Each provider field stays null until initialize assigns it, and several are assigned inside
     * another factory's argument list, so reading one before the constructor returns would see
     * null.
     */
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Preferences> preferencesProvider;
    private Provider<Context> contextProvider;
    private Provider<HttpSession> sessionProvider;
    private Provider<Settings> settingsProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<SdkModuleConfig> moduleProvider;
    private Provider<SettingsHelper> settingsHelperProvider;
    private Provider<AuthManager> authProvider;
    private Provider<GeofenceHelper> geofenceHelperProvider;
    private Provider<GeofenceClient> geofenceClientProvider;
    private Provider<GeofenceRepository> geofenceRepositoryProvider;
    /**
     * Wraps the same flag as allowLocation; LocationProviderFactory reads it on every get().
     */
    private Provider<Boolean> allowLocationProvider;
    private Provider<FusedLocationProviderClient> locationClientProvider;
    private Provider<LocationUpdater> locationUpdaterProvider;
    private Provider<GeofenceChannel> geofenceChannelProvider;
    private Provider<GeofenceRegistrar> geofenceRegistrarProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<GeofenceEventProcessor> geofenceEventProcessorProvider;
    private Provider<NotificationManager> notificationManagerProvider;
    private Provider<SdkConfiguration> sdkProvider;
    /**
     * One NotificationCompat.Builder provider feeds RegistrationHelper, both
     * CompatRegistrationReceiver parameters and MessageHandler.
     */
    private Provider<NotificationCompat.Builder> notificationBuilderFactory;
    private Provider<NotificationHelper> notificationHelperProvider;
    private Provider<GeofenceManagerImpl> geofenceManagerImplProvider;
    private Provider<RegistrationHelper> registrationHelperProvider;
    private Provider<CompatRegistrationReceiver> compatRegistrationReceiverProvider;
    private Provider<RegistrationReceiver> registrationReceiverProvider;
    private Provider<MessageHandler> messageHandlerProvider;
    private Provider<DeviceHelper> deviceHelperProvider;
    private Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider;
    private Provider<SessionTracker> sessionTrackerProvider;
    private Provider<SdkRepository> sdkRepositoryProvider;
    private Provider<InboxCache> inboxCacheProvider;
    private Provider<EventTracker> eventTrackerProvider;
    private Provider<InboxManager> inboxManagerProvider;

    /**
     * Fields are set before initialize runs; initialize itself uses its parameters, but every
     * create method and inject helper relies on these fields later.
     */
    private SdkComponentImpl(Context appContext, SdkConfiguration sdkInstance, Boolean allowLocation, SdkModuleConfig moduleInstance) {
        this.allowLocation = allowLocation;
        this.moduleInstance = moduleInstance;
        this.appContext = appContext;
        this.sdkInstance = sdkInstance;
        initialize(appContext, sdkInstance, allowLocation, moduleInstance);
    }

    /**
     * Every geofence-related host gets its own GeofenceManager from createGeofenceManager, so two
     * services injected one after the other do not share one.
     */
    private GeofenceRefreshJobIntentService injectGeofenceRefreshService(GeofenceRefreshJobIntentService instance) {
        GeofenceRefreshJobIntentService_MembersInjector.injectGeofenceManager(instance, createGeofenceManager());
        return instance;
    }

    private GeofenceTransitionJobIntentService injectGeofenceTransitionService(GeofenceTransitionJobIntentService instance) {
        GeofenceTransitionJobIntentService_MembersInjector.injectGeofenceManager(instance, createGeofenceManager());
        return instance;
    }

    /**
     * The worker receives a new LocalNotificationManager and a new NotificationHelper; each gets
     * its own NotificationManager, while preferences and the HTTP session inside them are the
     * shared instances.
     */
    private LocalNotificationWorker injectLocalNotificationWorker(LocalNotificationWorker instance) {
        LocalNotificationWorker_MembersInjector.injectLocalNotificationManager(instance, createLocalNotificationManager());
        LocalNotificationWorker_MembersInjector.injectNotificationHelper(instance, createNotificationHelper());
        return instance;
    }

    /**
     * A fresh DeviceRegistrationManager is built here, with its own AuthManager, SettingsHelper
     * and DeviceHelper, so it is not the one SessionTracker holds.
     */
    private NotificationImportanceReceiver injectNotificationImportanceReceiver(NotificationImportanceReceiver instance) {
        NotificationImportanceReceiver_MembersInjector.injectDeviceRegistrationManager(instance, createDeviceRegistrationManager());
        NotificationImportanceReceiver_MembersInjector.injectWorkManager(instance, createWorkManager());
        return instance;
    }

    /**
     * Like the importance receiver, this service gets its own DeviceRegistrationManager and
     * NotificationHelper on each injection.
     */
    private OLFirebaseMessagingService injectFirebaseMessagingService(OLFirebaseMessagingService instance) {
        OLFirebaseMessagingService_MembersInjector.injectDeviceRegistrationManager(instance, createDeviceRegistrationManager());
        OLFirebaseMessagingService_MembersInjector.injectNotificationHelper(instance, createNotificationHelper());
        return instance;
    }

    private OLProcessLifecycleObserver injectProcessLifecycleObserver(OLProcessLifecycleObserver instance) {
        // SessionTracker is cached, so every observer injected by this component shares it,
        // whereas the DeviceRegistrationManager on the next line is new per injection and differs
        // from the one SessionTracker got from deviceRegistrationManagerProvider.
        OLProcessLifecycleObserver_MembersInjector.injectSessionTracker(instance, sessionTrackerProvider.get());
        OLProcessLifecycleObserver_MembersInjector.injectDeviceRegistrationManager(instance, createDeviceRegistrationManager());
        return instance;
    }

    /**
     * Of the seventeen values set here, seven come from cached providers and are shared
     * (GeofenceHelper, SessionTracker, Scheduler, Preferences, InboxManager, GeofenceRepository,
     * ApiClient); the rest are built anew for this injection, so two injected MainComponent
     * objects share only those seven.
     */
    private MainComponent injectMainComponent(MainComponent instance) {
        MainComponent_MembersInjector.injectGeofenceHelper(instance, geofenceHelperProvider.get());
        MainComponent_MembersInjector.injectGeofenceManager(instance, createGeofenceManager());
        MainComponent_MembersInjector.injectSessionTracker(instance, sessionTrackerProvider.get());
        MainComponent_MembersInjector.injectDeviceRegistrationManager(instance, createDeviceRegistrationManager());
        MainComponent_MembersInjector.injectLocalNotificationManager(instance, createLocalNotificationManager());
        MainComponent_MembersInjector.injectLocationSyncHelper(instance, createLocationSyncHelper());
        MainComponent_MembersInjector.injectEventTracker(instance, createEventTracker());
        MainComponent_MembersInjector.injectScheduler(instance, schedulerProvider.get());
        MainComponent_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        MainComponent_MembersInjector.injectInboxManager(instance, inboxManagerProvider.get());
        MainComponent_MembersInjector.injectGeofenceRepository(instance, geofenceRepositoryProvider.get());
        // TimeProvider is constructed directly rather than through TimeProvider_Factory, so this
        // one is not shared with any other object.
        MainComponent_MembersInjector.injectTimeProvider(instance, new TimeProvider());
        MainComponent_MembersInjector.injectNotificationManager(instance, createNotificationManager());
        MainComponent_MembersInjector.injectApiClient(instance, apiClientProvider.get());
        MainComponent_MembersInjector.injectNotificationHelper(instance, createNotificationHelper());
        MainComponent_MembersInjector.injectDeviceHelper(instance, createDeviceHelper());
        MainComponent_MembersInjector.injectWorkManager(instance, createWorkManager());
        return instance;
    }

    /**
     * Each call returns an empty Builder; all four values must be set before build().
     */
    public static SdkComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Takes the same arguments as EventTracker_Factory in initialize, so keep both in step when
     * the constructor changes.
     */
    private EventTracker createEventTracker() {
        // Only preferences and the HTTP session are shared; each call adds a new AuthManager and
        // SettingsHelper.
        return new EventTracker(
                preferencesProvider.get(), sessionProvider.get(), createAuthManager(), createSettingsHelper());
    }

    /**
     * The GeofenceManagerImpl provider goes through DoubleCheck.lazy and is not resolved here. SdkModule
     * also receives allowLocation, and a new call is made for every injection.
     */
    private GeofenceManager createGeofenceManager() {
        // A new Lazy is made per call and geofenceManagerImplProvider itself is not cached, so
        // each Lazy that is resolved builds its own GeofenceManagerImpl, at most once for that
        // Lazy.
        return SdkModule.provideGeofenceManager(allowLocation, DoubleCheck.lazy(geofenceManagerImplProvider));
    }

    private LocalNotificationManager createLocalNotificationManager() {
        // Arguments are preferences, session, WorkManager, NotificationManager and SettingsHelper;
        // the last three are fetched or built anew on each call.
        return new LocalNotificationManager(
                preferencesProvider.get(),
                sessionProvider.get(),
                createWorkManager(),
                createNotificationManager(),
                createSettingsHelper());
    }

    private DeviceHelper createDeviceHelper() {
        // Both arguments are wrapped in DoubleCheck.lazy, so a RegistrationHelper or
        // MessageHandler is built only when the DeviceHelper first calls get() on its Lazy, and
        // then at most once for that DeviceHelper.
        return SdkModule_ProvideDeviceHelperFactory.provideDeviceHelper(DoubleCheck.lazy(registrationHelperProvider), DoubleCheck.lazy(messageHandlerProvider));
    }

    private NotificationManager createNotificationManager() {
        // Nothing is cached here, so each caller gets whatever SdkModule returns for appContext on
        // that call.
        return SdkModule.provideNotificationManager(appContext);
    }

    private NotificationHelper createNotificationHelper() {
        // Arguments follow NotificationHelper_Factory in initialize but come from the plain fields
        // appContext and sdkInstance and a new TimeProvider instead of providers; keep both in
        // step if the constructor changes.
        return new NotificationHelper(
                appContext,
                preferencesProvider.get(),
                sessionProvider.get(),
                createNotificationManager(),
                new TimeProvider(),
                sdkInstance,
                apiClientProvider.get());
    }

    /**
     * Its arguments mirror AuthManager_Factory in
     * initialize, so keep both in step.
     */
    private AuthManager createAuthManager() {
        // Each call returns a new AuthManager around the shared Preferences, Settings and
        // ApiClient, so MainComponent's EventTracker and DeviceRegistrationManager each hold their
        // own.
        return new AuthManager(preferencesProvider.get(), settingsProvider.get(), apiClientProvider.get());
    }

    private DeviceRegistrationManager createDeviceRegistrationManager() {
        // Matches DeviceRegistrationManager_Factory in initialize except that the DeviceHelper
        // comes from createDeviceHelper, whose dependencies are lazy, while the provider version
        // gets deviceHelperProvider.
        return new DeviceRegistrationManager(
                preferencesProvider.get(), sessionProvider.get(), createSettingsHelper(), createAuthManager(), createDeviceHelper());
    }

    private LocationSyncHelper createLocationSyncHelper() {
        // Built per call with its own SettingsHelper and AuthManager, using the shared preferences
        // and HTTP session.
        return new LocationSyncHelper(
                preferencesProvider.get(), sessionProvider.get(), createSettingsHelper(), createAuthManager());
    }

    private SettingsHelper createSettingsHelper() {
        // Takes moduleInstance directly, the same object settingsHelperProvider reaches through
        // moduleProvider; neither form is cached here.
        return new SettingsHelper(moduleInstance);
    }

    private WorkManager createWorkManager() {
        // WorkManagerFactory throws a NullPointerException instead of returning null, so callers
        // never receive a null WorkManager.
        return WorkManagerFactory.provideWorkManager(appContext);
    }

    private void initialize(final Context appContext, final SdkConfiguration sdkInstance, final Boolean allowLocation,
                            final SdkModuleConfig moduleInstance) {
        // contextProvider is assigned inside this argument list, so this line must stay first:
        // every later factory reads contextProvider, and preferences must exist before the auth,
        // geofence, scheduler and inbox providers take it.
        this.preferencesProvider = DoubleCheck.provider(Preferences_Factory.create(contextProvider = InstanceFactory.create(appContext)));
        // okHttpClientProvider is assigned inside the argument; HttpSession is its only user.
        this.sessionProvider = DoubleCheck.provider(HttpSession_Factory.create(
                okHttpClientProvider = DoubleCheck.provider(SdkModule_ProvideHttpClientFactory.create())));
        // Settings and ApiClient are cached and must be assigned before authProvider, which
        // captures both providers just below.
        this.settingsProvider = DoubleCheck.provider(Settings_Factory.create(contextProvider));
        this.apiClientProvider = DoubleCheck.provider(ApiClient_Factory.create(contextProvider));
        // Unlike preferences, settings and the API client, the AuthManager provider is not passed
        // through DoubleCheck.provider.
        this.authProvider = AuthManager_Factory.create(preferencesProvider, settingsProvider, apiClientProvider);
        // moduleProvider is assigned inline here, and settingsHelperProvider is not wrapped in
        // DoubleCheck.provider, so it carries no component-wide cache.
        this.settingsHelperProvider = SettingsHelper_Factory.create(moduleProvider = InstanceFactory.create(moduleInstance));
        // Cached, so the GeofenceHelper injected into MainComponent and the one handed to
        // SessionTracker are the same object.
        this.geofenceHelperProvider = DoubleCheck.provider(GeofenceHelper_Factory.create(preferencesProvider, sessionProvider, authProvider,
                settingsHelperProvider));
        this.geofenceClientProvider = DoubleCheck.provider(GeofenceClient_Factory.create(contextProvider));
        // Needs geofenceClientProvider from the line above; both are cached, so the repository
        // holds the same GeofenceClient the registrar receives.
        this.geofenceRepositoryProvider = DoubleCheck.provider(GeofenceRepository_Factory.create(contextProvider, geofenceClientProvider));
        // This provider is not passed through DoubleCheck.provider, so each get() calls LocationProviderModule
        // again. With allowLocation false it yields null, which LocationUpdater can therefore
        // receive.
        this.locationClientProvider = LocationProviderFactory.create(allowLocationProvider = InstanceFactory.create(
                        allowLocation),
                contextProvider);
        // Cached, so one LocationUpdater serves the whole component; the location client it is
        // given may be null when location is not allowed.
        this.locationUpdaterProvider = DoubleCheck.provider(LocationUpdater_Factory.create(contextProvider, geofenceRepositoryProvider,
                TimeProvider_Factory.create(), locationClientProvider));
        // TimeProvider_Factory.create() is called again for each consumer rather than stored in a
        // field.
        this.geofenceChannelProvider = GeofenceChannel_Factory.create(contextProvider, TimeProvider_Factory.create());
        // Not cached; a registrar shares the cached repository, client and LocationUpdater but
        // gets whatever geofenceChannelProvider returns, which is itself not cached.
        this.geofenceRegistrarProvider = GeofenceRegistrar_Factory.create(geofenceRepositoryProvider,
                geofenceClientProvider, locationUpdaterProvider, geofenceChannelProvider);
        // Cached, so MainComponent, the geofence event processor and InboxManager all receive one
        // Scheduler.
        this.schedulerProvider = DoubleCheck.provider(Scheduler_Factory.create(contextProvider, preferencesProvider, sessionProvider,
                settingsHelperProvider));
        // Not cached; takes the repository, registrar and scheduler providers built above, so it
        // must follow them.
        this.geofenceEventProcessorProvider = GeofenceEventProcessor_Factory.create(preferencesProvider, sessionProvider, geofenceRepositoryProvider,
                geofenceRegistrarProvider, schedulerProvider, settingsHelperProvider);
        // This provider form feeds only NotificationHelper_Factory; createNotificationManager
        // calls SdkModule directly.
        this.notificationManagerProvider = SdkModule_ProvideNotificationManagerFactory.create(contextProvider);
        // sdkProvider wraps the same SdkConfiguration that createNotificationHelper passes as a
        // plain field.
        this.sdkProvider = InstanceFactory.create(sdkInstance);
        // Not cached and used only by geofenceManagerImplProvider; inject helpers get
        // NotificationHelper from createNotificationHelper instead.
        this.notificationHelperProvider = NotificationHelper_Factory.create(contextProvider, preferencesProvider,
                sessionProvider, notificationManagerProvider, TimeProvider_Factory.create(), sdkProvider,
                apiClientProvider);
        // Needs geofenceRegistrarProvider, geofenceEventProcessorProvider, notificationHelperProvider
        // and authProvider, so it must stay below all of them.
        this.geofenceManagerImplProvider = GeofenceManagerImpl_Factory.create(geofenceRepositoryProvider, preferencesProvider,
                sessionProvider, geofenceRegistrarProvider, geofenceEventProcessorProvider, notificationHelperProvider,
                settingsHelperProvider, authProvider);
        // notificationBuilderFactory is assigned inline here, so this line must precede the
        // receiver and MessageHandler factories that reuse it.
        this.registrationHelperProvider = RegistrationHelper_Factory.create(
                notificationBuilderFactory = SdkModule_ProvideNotificationBuilderFactory.create(contextProvider),
                preferencesProvider);
        // The same NotificationCompat.Builder provider fills both parameters.
        this.compatRegistrationReceiverProvider = CompatRegistrationReceiver_Factory.create(notificationBuilderFactory,
                notificationBuilderFactory);
        // Hands both a DefaultRegistrationReceiver factory and the compat receiver provider to
        // SdkModule, which yields the RegistrationReceiver that MessageHandler receives.
        this.registrationReceiverProvider = SdkModule_ProvideRegistrationReceiverFactory.create(
                DefaultRegistrationReceiver_Factory.create(), compatRegistrationReceiverProvider);
        this.messageHandlerProvider = MessageHandler_Factory.create(notificationBuilderFactory, preferencesProvider,
                registrationReceiverProvider);
        // Receives the raw providers, unlike createDeviceHelper, which wraps them in
        // DoubleCheck.lazy first.
        this.deviceHelperProvider = SdkModule_ProvideDeviceHelperFactory.create(registrationHelperProvider, messageHandlerProvider);
        // Used only by SessionTracker below; inject helpers build their own
        // DeviceRegistrationManager through createDeviceRegistrationManager.
        this.deviceRegistrationManagerProvider = DeviceRegistrationManager_Factory.create(preferencesProvider, sessionProvider,
                settingsHelperProvider, authProvider, deviceHelperProvider);
        // Needs geofenceHelperProvider and deviceRegistrationManagerProvider, so it comes after both.
        this.sessionTrackerProvider = DoubleCheck.provider(SessionTracker_Factory.create(contextProvider, preferencesProvider,
                sessionProvider, geofenceHelperProvider, authProvider, deviceRegistrationManagerProvider,
                settingsHelperProvider));
        // These three providers feed only InboxManager; MainComponent's EventTracker comes from
        // createEventTracker instead.
        this.sdkRepositoryProvider = SdkRepository_Factory.create(contextProvider, preferencesProvider);
        this.inboxCacheProvider = InboxCache_Factory.create(sessionProvider, authProvider,
                preferencesProvider, settingsHelperProvider);
        this.eventTrackerProvider = EventTracker_Factory.create(preferencesProvider, sessionProvider, authProvider,
                settingsHelperProvider);
        // Must come last since it reads sdkRepositoryProvider, inboxCacheProvider,
        // eventTrackerProvider and schedulerProvider; cached, so there is one InboxManager per
        // component.
        this.inboxManagerProvider = DoubleCheck.provider(InboxManager_Factory.create(contextProvider, sdkRepositoryProvider,
                preferencesProvider, inboxCacheProvider, schedulerProvider, eventTrackerProvider));
    }

    private SdkApplication injectApplication(SdkApplication instance) {
        // The application gets only the shared Preferences, the same instance every other consumer
        // of preferencesProvider sees.
        SdkApplication_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        return instance;
    }

    private DeviceRegistrationWorker injectDeviceRegistrationWorker(DeviceRegistrationWorker instance) {
        // Each worker injection builds a new DeviceRegistrationManager.
        DeviceRegistrationWorker_MembersInjector.injectDeviceRegistrationManager(instance, createDeviceRegistrationManager());
        return instance;
    }

    private GeoRegistrationJobIntentService injectGeoRegistrationService(GeoRegistrationJobIntentService instance) {
        GeoRegistrationJobIntentService_MembersInjector.injectGeofenceManager(instance, createGeofenceManager());
        return instance;
    }

    /**
     * Each inject overload forwards to its private helper and ignores the returned instance, since
     * the helper sets fields on the object passed in.
     */
    @Override
    public void inject(SdkApplication application) {
        injectApplication(application);
    }

    @Override
    public void inject(GeofenceRefreshJobIntentService service) {
        injectGeofenceRefreshService(service);
    }

    @Override
    public void inject(NotificationImportanceReceiver receiver) {
        injectNotificationImportanceReceiver(receiver);
    }

    @Override
    public void inject(MainComponent mainComponent) {
        injectMainComponent(mainComponent);
    }

    @Override
    public void inject(LocalNotificationWorker worker) {
        injectLocalNotificationWorker(worker);
    }

    @Override
    public void inject(OLProcessLifecycleObserver processLifecycleObserver) {
        injectProcessLifecycleObserver(processLifecycleObserver);
    }

    @Override
    public void inject(GeofenceTransitionJobIntentService service) {
        injectGeofenceTransitionService(service);
    }

    @Override
    public void inject(OLFirebaseMessagingService service) {
        injectFirebaseMessagingService(service);
    }

    @Override
    public void inject(DeviceRegistrationWorker worker) {
        injectDeviceRegistrationWorker(worker);
    }

    @Override
    public void inject(GeoRegistrationJobIntentService service) {
        injectGeoRegistrationService(service);
    }

    /**
     * Each build() call creates a separate SdkComponentImpl with its own cached instances, so two
     * components built from one Builder share nothing but the four values.
     */
    private static final class Builder implements SdkComponent.Builder {
        private Context appContext;

        private Boolean allowLocation;

        private SdkConfiguration sdkInstance;

        private SdkModuleConfig moduleInstance;

        @Override
        public SdkComponent.Builder allowLocation(Boolean allowLocation) {
            setAllowLocation(allowLocation);
            return this;
        }

        @Override
        public SdkComponent.Builder moduleConfig(SdkModuleConfig module) {
            setModuleInstance(module);
            return this;
        }

        @Override
        public SdkComponent build() {
            // Checks run in this order and the first unset value throws an IllegalStateException
            // naming its class; for example, with only context and sdkConfiguration set, build()
            // fails on Boolean before reaching SdkModuleConfig.
            Preconditions.checkBuilderRequirement(appContext, Context.class);
            Preconditions.checkBuilderRequirement(sdkInstance, SdkConfiguration.class);
            Preconditions.checkBuilderRequirement(allowLocation, Boolean.class);
            Preconditions.checkBuilderRequirement(moduleInstance, SdkModuleConfig.class);
            // The values passed on are already checked, so the constructor and initialize receive
            // no null builder value.
            return new SdkComponentImpl(appContext, sdkInstance, allowLocation, moduleInstance);
        }

        @Override
        public SdkComponent.Builder sdkConfiguration(SdkConfiguration sdk) {
            setSdkInstance(sdk);
            return this;
        }

        @Override
        public SdkComponent.Builder context(Context context) {
            setAppContext(context);
            return this;
        }

        /**
         * Each setter passes its value to Preconditions.checkNotNull before storing it. A later call replaces the
         * earlier value.
         */
        public Builder setAppContext(Context appContext) {
            Preconditions.checkNotNull(appContext);
            this.appContext = appContext;
            return this;
        }

        public Builder setAllowLocation(Boolean allowLocation) {
            Preconditions.checkNotNull(allowLocation);
            this.allowLocation = allowLocation;
            return this;
        }

        public Builder setSdkInstance(SdkConfiguration sdkInstance) {
            Preconditions.checkNotNull(sdkInstance);
            this.sdkInstance = sdkInstance;
            return this;
        }

        public Builder setModuleInstance(SdkModuleConfig moduleInstance) {
            Preconditions.checkNotNull(moduleInstance);
            this.moduleInstance = moduleInstance;
            return this;
        }
    }
}
