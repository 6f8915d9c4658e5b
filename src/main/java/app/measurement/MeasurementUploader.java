package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Service side of the engine: the engine it serves (appContext) and its components, the encoder
 * (backoffPolicy), the database (database) and the config store (store), built and started with it.
 */
public final class MeasurementUploader {
    public final AppMeasurementImpl appContext;
    public int retryCount;
    public int startedCount;
    public final EventBundleEncoder backoffPolicy;
    public final AppConfigStore store;
    public final EventStore database;
    public final CacheHelper cacheHelper;
    public final Counters counters;
    public final ConnectivityInfo connectivityInfo;
    private static volatile MeasurementUploader instance;
    public java.util.List<Runnable> pendingEvents;
    /** Per app: the consent snapshot and the consent settings last read or set. */
    public final java.util.Map<String, ConfigSnapshot> configs = new java.util.HashMap<>();
    public final java.util.Map<String, ConsentSettings2> settingsCache = new java.util.HashMap<>();
    /** The screen that the app last reported, and its screen event (none while only the name is known). */
    public String currentScreenName;
    public ConditionalEvent currentScreenEvent;

    public MeasurementUploader(AppMeasurementImpl appContext) {
        this.appContext = appContext;
        EventBundleEncoder encoder = new EventBundleEncoder(this);
        encoder.start();
        this.backoffPolicy = encoder;
        AppConfigStore configStore = new AppConfigStore(this);
        configStore.start();
        this.store = configStore;
        EventStore eventStore = new EventStore(this);
        eventStore.start();
        this.database = eventStore;
        CacheHelper helper = new CacheHelper(this);
        helper.start();
        this.cacheHelper = helper;
        this.counters = new Counters(appContext.dataStore);
        ConnectivityInfo connectivity = new ConnectivityInfo(this);
        connectivity.start();
        this.connectivityInfo = connectivity;
    }

    /** The service's engine, built once on the measurement engine of the app's context. */
    public static MeasurementUploader getInstance(android.content.Context context) {
        Preconditions.checkNotNull(context);
        if (instance == null) {
            synchronized (MeasurementUploader.class) {
                if (instance == null) {
                    instance = new MeasurementUploader(AppMeasurementImpl.getInstance(context, null, null));
                }
            }
        }
        return instance;
    }

    /** Throws unless the service's components are started. */
    public final void ensureInitialized() {
        checkInitialized(database);
        checkInitialized(store);
    }

    public final void ensureAccessible() {
        ensureInitialized();
    }

    /** The network came back or went: the upload is tried again. */
    public final void onNetworkChanged() {
        scheduleUpload();
    }

    public final MeasurementHelper getEventUtils() {
        return appContext.getAppHelper();
    }

    public final void forwardStoredRecord(EventParcel event, String appId) {
        handleEvent(event, appId);
    }

    /** The service's upload times: its first check and its last purge of stale rows (their keys are hidden, empty here). */
    public static final class Counters {
        public final LongPreference lastCheck;
        public final LongPreference lastStaleCheck;

        Counters(AppPrefs prefs) {
            this.lastCheck = new LongPreference(prefs, "", 0L);
            this.lastStaleCheck = new LongPreference(prefs, "", 0L);
        }
    }

    /** Checks, on the engine's worker, that the service's components are started. */
    public static void initialize(MeasurementUploader uploader) {
        uploader.getExecutor().checkOnWorkerThread();
        checkInitialized(uploader.database);
        checkInitialized(uploader.store);
    }

    /** Runs the upload on the worker. */
    public final void scheduleUpload() {
        getExecutor().post(this::uploadBatches);
    }

    /** The upload: the calls that wait for it are run and dropped. */
    public final void uploadBatches() {
        getExecutor().checkOnWorkerThread();
        java.util.List<Runnable> waiting = pendingEvents;
        pendingEvents = null;
        if (waiting != null) {
            for (Runnable callback : waiting) {
                callback.run();
            }
        }
    }

    /** Throws where the component is missing or not started yet. */
    public static void checkInitialized(AbstractStartable component) {
        if (component == null || !component.started) {
            throw new IllegalStateException();
        }
    }

    public static void assertValid(AbstractStartable component) {
        checkInitialized(component);
    }

    public static void requireInitialized(AbstractStartable component) {
        checkInitialized(component);
    }

    public final MeasurementFlags getConfig() {
        return appContext.featureFlags;
    }

    /** The app's consent snapshot: the one cached, else the stored one (then cached). */
    public final ConfigSnapshot getSnapshot(String appId) {
        getExecutor().checkOnWorkerThread();
        ConfigSnapshot snapshot = configs.get(appId);
        if (snapshot == null) {
            checkInitialized(database);
            snapshot = database.loadSettings(appId);
            configs.put(appId, snapshot);
        }
        return snapshot;
    }

    public final com.google.android.gms.common.util.Clock getClock() {
        return appContext.getClock();
    }

    public final AppMetadataCache getExecutor() {
        return appContext.getExecutor();
    }

    public final AppLogger getLogger() {
        return appContext.getLogger();
    }

    // ---- the service's calls: each runs on the worker, on the database

    /** The caller's app instance id, read on the worker (null where consent denies it or the read fails). */
    public final String fetchAppInstanceId(AppMetadata3 metadata) {
        try {
            return getExecutor().submitTask(() -> {
                if (getSnapshot(metadata.appId).isGranted() && ConfigSnapshot.create(100, metadata.appName).isGranted()) {
                    return upsertAppRecord(metadata).getInstanceId();
                }
                getLogger().verboseLog.log("");
                return null;
            }).get(30000, java.util.concurrent.TimeUnit.MILLISECONDS);
        } catch (java.util.concurrent.TimeoutException | InterruptedException | java.util.concurrent.ExecutionException e) {
            getLogger().errorLog.logWithTwoArgs(AppLogger.wrapSensitive(metadata.appId), "", e);
            return null;
        }
    }

    /** The app's consent state, category by category, as the client reads it. */
    public final android.os.Bundle getAppInstanceId(String appId) {
        getExecutor().checkOnWorkerThread();
        android.os.Bundle bundle = new android.os.Bundle();
        for (java.util.Map.Entry<ConfigSnapshot.ConsentCategory, Boolean> entry : getSnapshot(appId).statusMap.entrySet()) {
            bundle.putString(entry.getKey().key, ConfigSnapshot.formatStatus(entry.getValue()));
        }
        return bundle;
    }

    /**
     * The app's stored record brought up to date with the caller's metadata (made where missing) and saved.
     * The app instance id follows the consent: one is made while analytics storage is granted, none is kept while it is denied.
     */
    public final AppMetadata2 upsertAppRecord(AppMetadata3 metadata) {
        getExecutor().checkOnWorkerThread();
        checkInitialized(database);
        String appId = metadata.appId;
        AppMetadata2 app = database.readAppMetadata(appId);
        if (app == null) {
            app = new AppMetadata2(appContext, appId);
            app.setInstallTime(metadata.activatedTime);
        }
        boolean granted = getSnapshot(appId).isGranted();
        if (!granted) {
            app.setInstanceId(null);
        } else if (app.getInstanceId() == null) {
            app.setInstanceId(appContext.getAppHelper().generateRandomString());
        }
        app.setGmpAppId(metadata.gmpAppId);
        app.setAppName(metadata.appInstanceId);
        if (app.dirty) {
            database.saveAppMetadata(app);
            app.clearDirty();
        }
        return app;
    }

    /** The service's metadata of a stored app, for calls that name only the app (null for an app never seen). */
    public final AppMetadata3 buildAppInfo(String appId) {
        getExecutor().checkOnWorkerThread();
        checkInitialized(database);
        AppMetadata2 app = database.readAppMetadata(appId);
        if (app == null || TextUtils.isEmpty(app.appName)) {
            getLogger().warnLog.logWithArg(AppLogger.wrapSensitive(appId), "");
            return null;
        }
        // In the builder's order (AppMetadata.buildConfig): the app version third, the consent twentieth.
        return new AppMetadata3(appId, app.gmpAppId, app.appName, 0L, null, 0L, app.installTime, null,
                app.measurementEnabled, false, null, app.sessionTimeout, 0, false, false, null, null, 0L, null,
                getSnapshot(appId).serialize(), app.instanceId, null, false, 0L, 100, "", 0, 0L);
    }

    /** Re-applies the app's consent to its record: the app instance id is dropped or made as the consent says. */
    public final void applyPolicy(AppMetadata3 metadata) {
        upsertAppRecord(metadata);
    }

    /** Resets the app's analytics data: its stored rows are deleted and its record made anew. */
    public final void processRequest(AppMetadata3 metadata) {
        getExecutor().checkOnWorkerThread();
        checkInitialized(database);
        database.deleteRows(metadata.appId);
        upsertAppRecord(metadata);
    }

    /** Records a logged event for the app (apps whose measurement is off only get their record updated); the upload follows. */
    public final void processEvent(EventParcel event, AppMetadata3 metadata) {
        getExecutor().checkOnWorkerThread();
        Preconditions.checkNotEmpty(metadata.appId);
        if (TextUtils.isEmpty(metadata.gmpAppId)) {
            return;
        }
        upsertAppRecord(metadata);
        if (!metadata.analyticsEnabled) {
            return;
        }
        AppEvent appEvent = new AppEvent(appContext, event.origin, event.name, metadata.appId, event.timestamp, 0L, event.params);
        if (database.storeEvent(appEvent, 0L, false)) {
            scheduleUpload();
        }
    }

    /** An event that names only its app: recorded with the app's stored metadata. */
    public final void handleEvent(EventParcel event, String appId) {
        AppMetadata3 metadata = buildAppInfo(appId);
        if (metadata != null) {
            processEvent(event, metadata);
        }
    }

    public final void setUserProperty(UserAttributeParcel property, AppMetadata3 metadata) {
        getExecutor().checkOnWorkerThread();
        checkInitialized(database);
        upsertAppRecord(metadata);
        if (metadata.analyticsEnabled && database.putEntry(new ConditionalUserProperty(metadata.appId, property.origin,
                property.name, property.timestamp, property.getValue()))) {
            scheduleUpload();
        }
    }

    public final void deleteUserProperty(String name, AppMetadata3 metadata) {
        getExecutor().checkOnWorkerThread();
        checkInitialized(database);
        upsertAppRecord(metadata);
        database.deleteEntry(metadata.appId, name);
    }

    /** Sets a conditional user property: one without a trigger is active at once (its property set, its event logged). */
    public final void dispatchWithValue(ConditionalUserPropertyParcel property, AppMetadata3 metadata) {
        getExecutor().checkOnWorkerThread();
        checkInitialized(database);
        ConditionalUserPropertyParcel stored = new ConditionalUserPropertyParcel(property);
        if (!stored.active && TextUtils.isEmpty(stored.triggerName)) {
            stored.active = true;
            stored.triggerTimestamp = stored.creationTimestamp;
            setUserProperty(stored.value, metadata);
            if (stored.triggeredEvent != null) {
                processEvent(stored.triggeredEvent, metadata);
            }
        }
        database.storeConditionalProperty(stored);
    }

    /** Clears a conditional user property: an active one takes its user property along; its expiry event is logged. */
    public final void dispatchWithoutValue(ConditionalUserPropertyParcel property, AppMetadata3 metadata) {
        getExecutor().checkOnWorkerThread();
        checkInitialized(database);
        String name = property.value.name;
        ConditionalUserPropertyParcel stored = database.queryRecord(metadata.appId, name);
        if (stored == null) {
            return;
        }
        database.removeEntry(metadata.appId, name);
        if (stored.active) {
            deleteUserProperty(name, metadata);
        }
        if (property.expiredEvent != null) {
            processEvent(property.expiredEvent, metadata);
        }
    }
}
