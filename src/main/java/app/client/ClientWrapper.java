package app.client;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import app.measurement.AppComponentProvider;
import app.measurement.AppLogger;
import app.measurement.AppMeasurementImpl;
import app.measurement.AppMetadata;
import app.measurement.AppMetadataCache;
import app.measurement.AppPrefs;
import app.measurement.EventManager;
import app.measurement.LogValueFormatter;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementHelper;
import app.measurement.MeasurementManager;
import app.measurement.ScreenViewTracker;
import app.measurement.SessionTracker2;

/**
 * Base of the measurement engine's components: reaches the shared components through the engine
 * (or the upload service) that it is built for, and checks that work runs on the engine's worker.
 */
public class ClientWrapper {
    public final AppComponentProvider delegate;

    public ClientWrapper(AppComponentProvider delegate) {
        this.delegate = delegate;
    }

    public Context getContext() {
        return delegate.getContext();
    }

    public Clock getClock() {
        return delegate.getClock();
    }

    public AppLogger getLogger() {
        return delegate.getLogger();
    }

    public final AppLogger appLogger() {
        return getLogger();
    }

    public final AppLogger getDiagnostics() {
        return getLogger();
    }

    public AppMetadataCache getExecutor() {
        return delegate.getExecutor();
    }

    public final AppMetadataCache getScheduler() {
        return getExecutor();
    }

    public final MeasurementFlags getConfig() {
        return ((AppMeasurementImpl) delegate).featureFlags;
    }

    public final MeasurementFlags getFeatureFlags() {
        return getConfig();
    }

    public final MeasurementFlags getSettings() {
        return getConfig();
    }

    public final AppPrefs getPrefs() {
        AppMeasurementImpl impl = (AppMeasurementImpl) delegate;
        AppMeasurementImpl.requireNonNull(impl.dataStore);
        return impl.dataStore;
    }

    public final AppPrefs getPersistedConfig() {
        return getPrefs();
    }

    public final MeasurementHelper getHelper() {
        return ((AppMeasurementImpl) delegate).getAppHelper();
    }

    public final MeasurementHelper getUtils() {
        return getHelper();
    }

    public final MeasurementHelper getAppHelper() {
        return getHelper();
    }

    public final LogValueFormatter getFormatter() {
        return ((AppMeasurementImpl) delegate).getDataAccessor();
    }

    public final LogValueFormatter getNameFormatter() {
        return getFormatter();
    }

    public final LogValueFormatter getSettingsHelper() {
        return getFormatter();
    }

    public final MeasurementManager getManager() {
        return ((AppMeasurementImpl) delegate).getEventDispatcher();
    }

    public final MeasurementManager getMeasurementManager() {
        return getManager();
    }

    public final MeasurementManager getServiceClient() {
        return getManager();
    }

    public final EventManager getEventManager() {
        return ((AppMeasurementImpl) delegate).getEventBus();
    }

    /** The app's identity component: its ids and the events it lets through. */
    public final AppMetadata getEventFilter() {
        return ((AppMeasurementImpl) delegate).getUserSettings();
    }

    public final ScreenViewTracker getScreenTracker() {
        ScreenViewTracker tracker = ((AppMeasurementImpl) delegate).storage;
        AppMeasurementImpl.checkComponent(tracker);
        return tracker;
    }

    public final SessionTracker2 getSessionTracker() {
        SessionTracker2 tracker = ((AppMeasurementImpl) delegate).cacheStore;
        AppMeasurementImpl.checkComponent(tracker);
        return tracker;
    }

    /** Checks that the caller runs on the engine's worker thread. */
    public void disconnect() {
        getExecutor().checkOnWorkerThread();
    }

    public void checkStarted() { disconnect(); }
    public void checkOnWorkerThread() { disconnect(); }
    public final void checkWorkerThread() { disconnect(); }
    public final void checkThread() { disconnect(); }
    public final void ensureThread() { disconnect(); }
    public final void checkInitialized() { disconnect(); }
    public final void checkInit() { disconnect(); }
    public final void checkReady() { disconnect(); }
    public final void checkState() { disconnect(); }
    public final void ensureInitialized() { disconnect(); }
    public final void ensureOpen() { disconnect(); }
    public final void ensureReady() { disconnect(); }
    public final void verifyInitialized() { disconnect(); }
    public final void verifyState() { disconnect(); }
}
