/*
 * Builds and holds one shared measurement manager for the process, which creates its helper
 * components and decides whether measurement and uploading may run. Components are built in two
 * phases. The constructor creates the first set and then queues a StartupRunnable on the executor.
 * The static initialize method creates the rest on the worker thread and sets the initialized flag
 * last. Each getter guards its field: requireCreated only rejects null, while requireInitialized
 * also rejects a component that is not yet initialized. checkUploadAllowed caches its answer, and
 * isMeasurementEnabled resolves enablement from an ordered chain of stored values, settings,
 * startup extras and defaults.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementManager implements ComponentHost {
    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully
     * constructed manager to other threads.
     */
    private static volatile MeasurementManager instance;
    private final Context context;
    final String appId;
    final String appInstanceId;
    final String appOrigin;
    /**
     * Compared at the end of initialize with initializedComponents; a mismatch is only logged as
     * an error and does not stop startup.
     */
    int expectedInitCount;
    /**
     * Set only as the last step of initialize; until then checkInitialized throws, so
     * isMeasurementEnabled and checkUploadAllowed cannot run.
     */
    boolean initialized = false;
    /**
     * Incremented by onComponentInitialized; an AtomicInteger lets any thread count safely without
     * holding a lock.
     */
    AtomicInteger initializedComponents = new AtomicInteger(0);
    final boolean analyticsEnabled;
    /**
     * The time that the MeasurementManager was created. Persisted as the first open time.
     */
    final long startTime;
    final AppLogger logger;
    final SettingsProvider settingsProvider;
    final SessionStore sessionStore;
    final ServiceHelper serviceHelper;
    private final DatabaseHelper databaseHelper;
    private final Clock clock;
    /**
     * Whether or not uploads are allowed. A positive result is kept; a negative one is checked
     * again once it is more than a second old.
     */
    private Boolean uploadAllowed;
    /**
     * The time when the uploadAllowed flag got last checked.
     */
    private long lastCheckTime;
    final ActivityTracker activityTracker;
    UploadService uploadService;
    StartupComponent startupComponent;
    // Helpers
    private final EventHelper eventHelper;
    private final NetworkManager networkManager;
    private final Scheduler scheduler;
    DeviceInfo deviceInfo;
    private final EventLogger eventLogger;
    AppInfo appInfo;
    private final HttpManager httpManager;
    Configuration configuration;
    final TaskExecutor executor;
    /**
     * Whether or not collection is enabled by default.
     */
    private volatile Boolean dataCollectionDefault;
    /**
     * AppMeasurement specific flag to disable/enable measurement
     */
    private Boolean measurementEnabledOverride;
    /**
     * measurementDeactivated boolean, which disables measurement when set to true
     */
    private Boolean measurementDeactivated;

    /**
     * Runs once, under the class lock in getInstance, and builds every component that can exist
     * before the worker-thread phase.
     */
    private MeasurementManager(InitParams params) {
        Checks.checkNotNull(params);
        this.eventLogger = new EventLogger();
        FeatureFlags.attachLogger(eventLogger);
        this.context = params.context;
        this.appId = params.appId;
        this.appInstanceId = params.appInstanceId;
        this.appOrigin = params.appOrigin;
        this.analyticsEnabled = params.analyticsEnabled;
        this.dataCollectionDefault = params.dataCollectionDefault;
        StartupOptions options = params.options;
        // Extras are read only when both options and extras are present; a value that is not a
        // Boolean is ignored and leaves its field null.
        if (!(options == null || options.extras == null)) {
            Object obj = options.extras.get("measurementEnabled");
            if (obj instanceof Boolean) {
                this.measurementEnabledOverride = (Boolean) obj;
            }
            obj = options.extras.get("measurementDeactivated");
            if (obj instanceof Boolean) {
                this.measurementDeactivated = (Boolean) obj;
            }
        }
        ContextHolder.initialize(this.context);
        this.clock = DefaultClock.getInstance();
        // Captured once per process; startMeasurement persists it as the first open time and
        // writes it again after an app id change.
        this.startTime = this.clock.currentTime();
        this.settingsProvider = new SettingsProvider(this);
        // Each helper gets this manager and runs initialize() before being stored, so its field
        // stays null until then and any getter for it would throw "Component not created".
        SessionStore sessionStoreHelper = new SessionStore(this);
        sessionStoreHelper.initialize();
        this.sessionStore = sessionStoreHelper;
        AppLogger loggerHelper = new AppLogger(this);
        loggerHelper.initialize();
        this.logger = loggerHelper;
        ServiceHelper serviceHelperInstance = new ServiceHelper(this);
        serviceHelperInstance.initialize();
        this.serviceHelper = serviceHelperInstance;
        DatabaseHelper databaseHelperInstance = new DatabaseHelper(this);
        databaseHelperInstance.initialize();
        this.databaseHelper = databaseHelperInstance;
        // Not given an initialize call; getEventHelper only checks that it is non-null.
        this.eventHelper = new EventHelper(this);
        NetworkManager networkManagerInstance = new NetworkManager(this);
        networkManagerInstance.initialize();
        this.networkManager = networkManagerInstance;
        ActivityTracker activityTrackerInstance = new ActivityTracker(this);
        activityTrackerInstance.initialize();
        this.activityTracker = activityTrackerInstance;
        Scheduler schedulerInstance = new Scheduler(this);
        schedulerInstance.initialize();
        this.scheduler = schedulerInstance;
        HttpManager httpManagerInstance = new HttpManager(this);
        httpManagerInstance.initialize();
        this.httpManager = httpManagerInstance;
        TaskExecutor executorInstance = new TaskExecutor(this);
        executorInstance.initialize();
        this.executor = executorInstance;
        // True only when options exist and sourceId is nonzero. For example, the default
        // getInstance options carry sourceId 0, so lifecycle callbacks are registered.
        boolean hasSource = (params.options == null || params.options.sourceId == 0) ? false : true;
        boolean registerCallbacks = !hasSource;
        // Activity lifecycle callbacks can only be registered on an Application, so any other
        // application context just logs a warning.
        if (this.context.getApplicationContext() instanceof Application) {
            ActivityTracker tracker = getActivityTracker();
            if (tracker.getContext().getApplicationContext() instanceof Application) {
                Application application = (Application) tracker.getContext().getApplicationContext();
                if (tracker.lifecycleCallbacks == null) {
                    // Created lazily once and reused, so the same object is later unregistered and
                    // registered again.
                    tracker.lifecycleCallbacks = new LifecycleCallbacks(tracker, (byte) 0);
                }
                if (registerCallbacks) {
                    // Unregistering first keeps the same callback object from being registered
                    // twice if this path runs again.
                    application.unregisterActivityLifecycleCallbacks(tracker.lifecycleCallbacks);
                    application.registerActivityLifecycleCallbacks(tracker.lifecycleCallbacks);
                    tracker.getLogger().verbose.log("Registered activity lifecycle callback");
                }
            }
        } else {
            getLogger().warning.log("Application context is not an Application");
        }
        // The rest of startup is deferred to the executor. The constructor returns before that
        // runs, so configuration, appInfo, deviceInfo and uploadService stay null and their
        // getters throw until initialize sets them.
        this.executor.schedule(new StartupRunnable(this, params));
    }

    /**
     * Persists the first open time, checks whether uploading is possible and stores the current
     * app ids.
     */
    protected final void startMeasurement() {
        boolean firebaseAnalyticsEnabled;
        // Must run on the executor's worker thread; the session store and upload service are
        // accessed here without further locking.
        getExecutor().checkOnWorkerThread();

        // Zero means the value was never stored, so only the first run writes the start time.
        if (getSessionStore().firstStartTime.get() == 0) {
            getSessionStore().firstStartTime.set(this.clock.currentTime());
        }
        if (getSessionStore().firstOpenTime.get() == 0) {
            // Uses startTime from construction, not the current time, so the first open reflects
            // when the manager was created.
            getLogger().verbose.log("Persisting first open", Long.valueOf(this.startTime));
            getSessionStore().firstOpenTime.set(this.startTime);
        }

        // When uploads are allowed, the stored app ids are reconciled with the current ones;
        // otherwise only diagnostics are logged.
        if (checkUploadAllowed()) {
            if (!TextUtils.isEmpty(getAppInfo().getGmpAppId()) || !TextUtils.isEmpty(getAppInfo().getSecondaryAppId())) {
                getServiceHelper();
                // On a change, stored session and device state are reset and the upload service
                // reconnects. Then firstOpenTime is written again and appScopedState is cleared.
                if (ServiceHelper.hasAppIdChanged(getAppInfo().getGmpAppId(), getSessionStore().getStoredAppId(), getAppInfo().getSecondaryAppId(), getSessionStore().getStoredSecondaryAppId())) {
                    getLogger().info.log("Rechecking which service to use due to a GMP App Id change");
                    getSessionStore().reset();
                    getDeviceInfo().reset();
                    this.uploadService.disconnect();
                    this.uploadService.connect();
                    getSessionStore().firstOpenTime.set(this.startTime);
                    getSessionStore().appScopedState.set(null);
                }

                // The current ids are stored after the comparison, so the next start compares
                // against them.
                getSessionStore().setStoredAppId(getAppInfo().getGmpAppId());
                getSessionStore().setStoredSecondaryAppId(getAppInfo().getSecondaryAppId());
            }

            // Applied whenever uploads are allowed, even if both app ids are empty.
            getActivityTracker().setAppScopedState(getSessionStore().appScopedState.get());
            if (!TextUtils.isEmpty(getAppInfo().getGmpAppId()) || !TextUtils.isEmpty(getAppInfo().getSecondaryAppId())) {
                firebaseAnalyticsEnabled = isMeasurementEnabled();
                // Written only when the key is absent and settings are not deactivated, so it is
                // set once. It stores the inverse of enablement: if measurement is enabled,
                // collection is not deferred.
                if (!getSessionStore().preferences.contains("deferred_analytics_collection") && !this.settingsProvider.isDeactivated()) {
                    getSessionStore().setDeferredAnalyticsCollection(!firebaseAnalyticsEnabled);
                }

                if (firebaseAnalyticsEnabled) {
                    getActivityTracker().onMeasurementEnabled();
                }

                // Requests data from the upload service with a fresh, empty AtomicReference.
                getUploadService().requestData(new AtomicReference<String>());
            }
        } else if (isMeasurementEnabled()) {
            if (!getServiceHelper().hasPermission("android.permission.INTERNET")) {
                getLogger().error.log("App is missing INTERNET permission");
            }
            if (!getServiceHelper().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                getLogger().error.log("App is missing ACCESS_NETWORK_STATE permission");
            }
            // Uses the same bypass conditions as checkUploadAllowed, so receiver and service
            // checks are skipped when the environment or the settings bypass them.
            if (!AppEnvironment.of(this.context).bypassesComponentChecks() && !this.settingsProvider.bypassesComponentChecks()) {
                if (!ReceiverHelper.isReceiverEnabled(this.context)) {
                    getLogger().error.log("AppMeasurementReceiver not registered/enabled");
                }
                if (!ServiceHelper.isServiceEnabled(this.context)) {
                    getLogger().error.log("AppMeasurementService not registered/enabled");
                }
            }
            getLogger().error.log("Uploading is not possible. App measurement disabled");
        }
        // Both flags are persisted on every call, whichever branch ran.
        getSessionStore().persistedFlag.set(this.settingsProvider.isEnabled(FeatureFlags.PERSISTED_FLAG));
        getSessionStore().persistedSecondaryFlag.set(this.settingsProvider.isEnabled(FeatureFlags.PERSISTED_SECONDARY_FLAG));
    }

    /**
     * Only a null check: the session store, service helper and database helper are created and
     * initialized in the constructor, so these getters work before initialize finishes.
     */
    public final SessionStore getSessionStore() {
        requireCreated(this.sessionStore);
        return this.sessionStore;
    }

    @Override
    public final AppLogger getLogger() {
        // requireInitialized also throws when the component exists but isInitialized() is still
        // false.
        requireInitialized(this.logger);
        return this.logger;
    }

    @Override
    public final TaskExecutor getExecutor() {
        requireInitialized(this.executor);
        return this.executor;
    }

    public final Scheduler getScheduler() {
        requireInitialized(this.scheduler);
        return this.scheduler;
    }

    public final ActivityTracker getActivityTracker() {
        requireInitialized(this.activityTracker);
        return this.activityTracker;
    }

    public final ServiceHelper getServiceHelper() {
        requireCreated(this.serviceHelper);
        return this.serviceHelper;
    }

    public final DatabaseHelper getDatabaseHelper() {
        requireCreated(this.databaseHelper);
        return this.databaseHelper;
    }

    /**
     * deviceInfo is assigned only in initialize, so this throws "Component not created" before the
     * worker phase runs.
     */
    public final DeviceInfo getDeviceInfo() {
        requireInitialized(this.deviceInfo);
        return this.deviceInfo;
    }

    private HttpManager getHttpManager() {
        requireInitialized(this.httpManager);
        return this.httpManager;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final Clock getClock() {
        return clock;
    }

    public final NetworkManager getNetworkManager() {
        requireInitialized(this.networkManager);
        return this.networkManager;
    }

    public final UploadService getUploadService() {
        requireInitialized(this.uploadService);
        return this.uploadService;
    }

    public final Configuration getConfiguration() {
        requireInitialized(this.configuration);
        return this.configuration;
    }

    public final AppInfo getAppInfo() {
        requireInitialized(this.appInfo);
        return this.appInfo;
    }

    /**
     * Same null-only check as requireCreated, written inline.
     */
    public final EventHelper getEventHelper() {
        if (this.eventHelper != null) {
            return this.eventHelper;
        }
        throw new IllegalStateException("Component not created");
    }

    /**
     * Default options: timestamp 0, sourceId 0, enabled true, and every other argument null.
     */
    public static MeasurementManager getInstance(Context context) {
        return getInstance(context, new StartupOptions(0, 0, true, null, null, null, null));
    }

    public static MeasurementManager getInstance(Context context, StartupOptions settings) {
        InitParams params;
        // Options missing either appId or appName are rebuilt, keeping timestamp, sourceId,
        // enabled, origin and extras and passing null for the two remaining arguments.
        if (!(settings == null || (settings.appId != null && settings.appName != null))) {
            settings = new StartupOptions(settings.timestamp, settings.sourceId, settings.enabled, settings.origin, null, null, settings.extras);
        }
        Checks.checkNotNull(context);
        Checks.checkNotNull(context.getApplicationContext());
        // Double-checked locking: the unsynchronized read avoids locking once the instance exists,
        // and the second check inside the lock keeps two threads from both constructing it.
        if (instance == null) {
            synchronized (MeasurementManager.class) {
                if (instance == null) {
                    params = new InitParams(context, settings);
                    instance = new MeasurementManager(params);
                }
            }
        } else if (settings != null) {
            if (settings.extras != null && settings.extras.containsKey("dataCollectionDefaultEnabled")) {
                instance.setDataCollectionEnabled(settings.extras.getBoolean("dataCollectionDefaultEnabled"));
            }
        }
        return instance;
    }

    private void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }

    /**
     * Both overloads apply the same logic to different component types. The StringBuilder capacity
     * adds 27, the length of the "Component not initialized: " prefix, to the class name length.
     */
    private static void requireInitialized(Initializable initializable) {
        if (initializable == null) {
            throw new IllegalStateException("Component not created");
        } else if (!initializable.isInitialized()) {
            String className = String.valueOf(initializable.getClass());
            throw new IllegalStateException(new StringBuilder(String.valueOf(className).length() + 27).append("Component not initialized: ").append(className).toString());
        }
    }

    private static void requireInitialized(ConfiguredComponent configuredComponent) {
        if (configuredComponent == null) {
            throw new IllegalStateException("Component not created");
        } else if (!configuredComponent.isInitialized()) {
            String className = String.valueOf(configuredComponent.getClass());
            throw new IllegalStateException(new StringBuilder(String.valueOf(className).length() + 27).append("Component not initialized: ").append(className).toString());
        }
    }

    private static void requireCreated(BaseComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    final void setDataCollectionEnabled(boolean enabled) {
        this.dataCollectionDefault = enabled;
    }

    public final boolean isDataCollectionDefaultEnabled() {
        // A null default counts as disabled.
        return this.dataCollectionDefault != null && this.dataCollectionDefault;
    }

    public final boolean isMeasurementEnabled() {
        Boolean setting;
        // Requires the worker thread and a completed initialize; either check throws otherwise.
        getExecutor().checkOnWorkerThread();
        checkInitialized();
        boolean defaultValue;
        // With PREFER_STORED_ENABLEMENT on, the first source that gives an answer wins. The order
        // is: deactivated settings, the measurementDeactivated extra, the stored session value,
        // the boolean setting, the measurementEnabled extra, the disabled-by-default check, the
        // data collection default, and finally true. For example, with no stored value or setting
        // and the extra measurementEnabled=false, the result is false.
        if (this.settingsProvider.isEnabled(FeatureFlags.PREFER_STORED_ENABLEMENT)) {
            if (this.settingsProvider.isDeactivated()) {
                return false;
            }
            if (this.measurementDeactivated != null && this.measurementDeactivated.booleanValue()) {
                return false;
            }
            setting = getSessionStore().getStoredMeasurementEnabled();
            if (setting != null) {
                return setting.booleanValue();
            }
            setting = this.settingsProvider.getBooleanSetting("firebase_analytics_collection_enabled");
            if (setting != null) {
                return setting.booleanValue();
            }
            if (this.measurementEnabledOverride != null) {
                return this.measurementEnabledOverride.booleanValue();
            }
            if (CollectionDefaults.isDisabledByDefault()) {
                return false;
            }
            if (this.settingsProvider.isEnabled(FeatureFlags.USE_DATA_COLLECTION_DEFAULT) && this.dataCollectionDefault != null) {
                return this.dataCollectionDefault.booleanValue();
            }
            return true;
        } else if (this.settingsProvider.isDeactivated()) {
            return false;
        } else {
            setting = this.settingsProvider.getBooleanSetting("firebase_analytics_collection_enabled");
            if (setting != null) {
                defaultValue = setting.booleanValue();
            } else {
                defaultValue = !CollectionDefaults.isDisabledByDefault();
                // Runs only when the default is already true, so it can only lower it. For
                // example, dataCollectionDefault false with the flag on turns true into false.
                // Here the flag is read directly from FeatureFlags, not through settingsProvider.
                if (defaultValue && this.dataCollectionDefault != null && FeatureFlags.USE_DATA_COLLECTION_DEFAULT.get(null).booleanValue()) {
                    defaultValue = this.dataCollectionDefault.booleanValue();
                }
            }
            return getSessionStore().isMeasurementEnabled(defaultValue);
        }
    }


    static void throwClientSideCall() {
        // Always throws; callers reach this only on paths that must not run on the client side.
        throw new IllegalStateException("Unexpected call on client side");
    }

    final void onComponentInitialized() {
        // Counts toward the check at the end of initialize against expectedInitCount.
        this.initializedComponents.incrementAndGet();
    }

    /**
     * Checks whether or not the upload service can be started. This is used to decide if we
     * can actually upload data to the server. A positive result is cached; a negative result is
     * checked again once it is more than a second old.
     *
     * @return Whether or not uploads can take place.
     */
    protected final boolean checkUploadAllowed() {
        // Requires a completed initialize and the worker thread, which is the only thread that
        // reads or writes the cached fields.
        checkInitialized();
        getExecutor().checkOnWorkerThread();

        // Re-evaluate if the value is unknown, was never checked, or was denied more than a second ago.
        if (this.uploadAllowed == null || this.lastCheckTime == 0 || (this.uploadAllowed != null && !this.uploadAllowed && Math.abs(this.clock.elapsedTime() - this.lastCheckTime) > 1000)) {
            this.lastCheckTime = this.clock.elapsedTime();

            // Requires both permissions plus either a bypass or an enabled receiver and service.
            // The && short-circuits, so later checks are skipped once one fails.
            this.uploadAllowed = getServiceHelper().hasPermission("android.permission.INTERNET") && getServiceHelper().hasPermission("android.permission.ACCESS_NETWORK_STATE") && (AppEnvironment.of(context).bypassesComponentChecks() || settingsProvider.bypassesComponentChecks() || (ReceiverHelper.isReceiverEnabled(context) && ServiceHelper.isServiceEnabled(context)));
            if (this.uploadAllowed) {
                // A positive result also needs valid app ids, or at least a non-empty secondary
                // id.
                this.uploadAllowed = getServiceHelper().hasValidAppIds(getAppInfo().getGmpAppId(), getAppInfo().getSecondaryAppId()) || !TextUtils.isEmpty(getAppInfo().getSecondaryAppId());
            }
        }
        return this.uploadAllowed;
    }

    /**
     * Fetches the deferred deep link and reports the result to the observer.
     */
    public final void fetchDeferredDeepLink(DeepLinkObserver observer) {
        getExecutor().checkOnWorkerThread();
        // Calls requireInitialized on the already-checked HttpManager again before any request is
        // built.
        requireInitialized(getHttpManager());
        String intentWithDeepLink = getAppInfo().getAppPackage();
        Pair<String, Boolean> deferredDeepLinkRequestInfo = getSessionStore().getAdIdInfo(intentWithDeepLink);
        // If deferred deep links are disabled or the pair's Boolean is true, the method stops here
        // with an empty result.
        if (!this.settingsProvider.isDeferredDeepLinkEnabled() || ((Boolean) deferredDeepLinkRequestInfo.second).booleanValue()) {
            getLogger().debug.log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
            // The observer always gets a result: an empty string on every early exit.
            getServiceHelper().sendDeepLinkResult(observer, "");
            return;
        }
        boolean isNetworkAvailable = getHttpManager().isNetworkAvailable();
        if (!isNetworkAvailable) {
            getLogger().warning.log("Network is not available for Deferred Deep Link request. Skipping");
            getServiceHelper().sendDeepLinkResult(observer, "");
            return;
        }
        ServiceHelper serviceHelper = getServiceHelper();
        getAppInfo();
        URL url = serviceHelper.buildDeepLinkUrl(intentWithDeepLink, (String) deferredDeepLinkRequestInfo.first);
        HttpManager httpManager = getHttpManager();
        DeferredDeepLinkCallback callback = new DeferredDeepLinkCallback(this, observer);
        // The worker-thread and initialization checks on the HttpManager run before the request is
        // handed to its executor's background path.
        httpManager.checkOnWorkerThread();
        httpManager.checkInitialized();
        Checks.checkNotNull(url);
        Checks.checkNotNull(callback);
        httpManager.getExecutor().executeInBackground(new HttpRequestTask(httpManager, intentWithDeepLink, url, callback));
    }

    /**
     * Creates the remaining components on the worker thread and marks the manager as initialized.
     */
    static void initialize(MeasurementManager manager, InitParams params) {
        // Must run on the worker thread, after the constructor has built the executor and the
        // first set of components.
        manager.getExecutor().checkOnWorkerThread();
        SettingsProvider.prepare();
        // Each component runs initialize() before its field is assigned, so getters keep throwing
        // "Component not created" until this point.
        Configuration configurationInstance = new Configuration(manager);
        configurationInstance.initialize();
        manager.configuration = configurationInstance;
        AppInfo appInfoInstance = new AppInfo(manager, params.appInfoSource);
        appInfoInstance.initialize();
        manager.appInfo = appInfoInstance;
        DeviceInfo deviceInfoInstance = new DeviceInfo(manager);
        deviceInfoInstance.initialize();
        manager.deviceInfo = deviceInfoInstance;
        UploadService uploadServiceInstance = new UploadService(manager);
        uploadServiceInstance.initialize();
        manager.uploadService = uploadServiceInstance;
        // Components from the constructor finish their setup only after the worker-created ones
        // exist.
        manager.serviceHelper.completeInitialization();
        manager.sessionStore.completeInitialization();
        // No initialize call is made for this component.
        manager.startupComponent = new StartupComponent(manager);
        manager.appInfo.completeInitialization();
        manager.getLogger().info.log("App measurement is starting up, version", Long.valueOf(16250L));
        manager.getLogger().info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appPackage = appInfoInstance.getAppPackage();
        // The debug-logging hint is shown only when no appId was supplied; its wording depends on
        // whether debug mode is already enabled for the package.
        if (TextUtils.isEmpty(manager.appId)) {
            LogChannel channel;
            String message;
            if (manager.getServiceHelper().isDebugModeEnabled(appPackage)) {
                channel = manager.getLogger().info;
                message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
            } else {
                channel = manager.getLogger().info;
                String packageValue = String.valueOf(appPackage);
                // The package name is appended when non-empty; otherwise the command is shown
                // without it.
                message = packageValue.length() != 0
                        ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        .concat(packageValue)
                        : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ");
            }
            channel.log(message);
        }
        manager.getLogger().debug.log("Debug-level message logging enabled");
        // A mismatch is only logged, and startup continues.
        if (manager.expectedInitCount != manager.initializedComponents.get()) {
            manager.getLogger().error
                    .log("Not all components initialized", Integer.valueOf(manager.expectedInitCount), Integer.valueOf(manager.initializedComponents.get()));
        }
        // Set last, so methods guarded by checkInitialized keep failing while initialize is still
        // running.
        manager.initialized = true;
    }

}
