/*
 * Wraps an AppMeasurementImpl and exposes its components through typed getters, casting the
 * inherited delegate on each call. Four of the six getters pass the component to checkComponent
 * before returning it. getSessionService and getEventStore delegate to the service's own accessors
 * instead.
 */
package app.measurement;

import app.client.ClientWrapper;

import com.google.android.gms.common.internal.Preconditions;

public class ServiceHelper extends ClientWrapper {
    public ServiceHelper(AppMeasurementImpl measurementService) {
        super(measurementService);
        // The null check runs after super, so a null service has already been passed to
        // ClientWrapper's constructor.
        Preconditions.checkNotNull(measurementService);
    }

    public final MeasurementManager getSessionService() {
        return ((AppMeasurementImpl) delegate).getEventDispatcher();
    }

    public final SessionTracker2 getCacheManager() {
        SessionTracker2 cacheManager = ((AppMeasurementImpl) delegate).cacheStore;
        AppMeasurementImpl.checkComponent(cacheManager);
        return cacheManager;
    }

    @Override
    public final void disconnect() {
        // disconnect only checks that the task executor is initialized and then flushes it.
        AppMetadataCache executor = ((AppMeasurementImpl) delegate).taskExecutor;
        AppMeasurementImpl.requireInitialized(executor);
        executor.flush();
    }

    public final AppMetadata getEventStore() {
        return ((AppMeasurementImpl) delegate).getUserSettings();
    }

    public final ParcelStore getDeviceStore() {
        AppMeasurementImpl measurementService = (AppMeasurementImpl) this.delegate;
        AppMeasurementImpl.checkComponent(measurementService.sessionStore);
        return measurementService.sessionStore;
    }

    public final EventManager getPlatformHelper() {
        EventManager platformHelper = ((AppMeasurementImpl) delegate).eventBus;
        AppMeasurementImpl.checkComponent(platformHelper);
        return platformHelper;
    }

    public final ScreenViewTracker getDatabase() {
        ScreenViewTracker helper = ((AppMeasurementImpl) delegate).storage;
        AppMeasurementImpl.checkComponent(helper);
        return helper;
    }
}
