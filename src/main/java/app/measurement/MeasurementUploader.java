package app.measurement;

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
    public final Counters counters;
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
        this.counters = new Counters(appContext.dataStore);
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
}
