/*
 * Base class for components that share one MeasurementUploader. It passes the uploader's app
 * context up to ClientWrapper and exposes three of the uploader's stores. Each store is checked
 * with MeasurementUploader.checkInitialized before it is returned.
 */
package app.measurement;

import app.client.ClientWrapper;

import com.google.android.gms.common.internal.Preconditions;

public class AppComponentBase extends ClientWrapper {
    public final MeasurementUploader uploader;

    public AppComponentBase(MeasurementUploader measurementUploader) {
        // super must run first, so the uploader is dereferenced here before the null check on the
        // next line.
        super(measurementUploader.appContext);
        Preconditions.checkNotNull(measurementUploader);
        this.uploader = measurementUploader;
    }

    /**
     * Returns the uploader's backoffPolicy field, typed as EventBundleEncoder.
     */
    public final EventBundleEncoder getEventStore() {
        EventBundleEncoder eventBundleEncoder = this.uploader.backoffPolicy;
        MeasurementUploader.checkInitialized(eventBundleEncoder);
        return eventBundleEncoder;
    }

    /**
     * Returns the uploader's database field.
     */
    public final EventStore getMetadataStore() {
        EventStore eventStore = this.uploader.database;
        MeasurementUploader.checkInitialized(eventStore);
        return eventStore;
    }

    /**
     * Returns the uploader's store field.
     */
    public final AppConfigStore getConfigStore() {
        AppConfigStore appConfigStore = this.uploader.store;
        MeasurementUploader.checkInitialized(appConfigStore);
        return appConfigStore;
    }
}
