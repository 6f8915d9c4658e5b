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
