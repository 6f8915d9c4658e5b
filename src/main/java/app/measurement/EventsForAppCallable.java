package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The app's trigger URIs for the client to upload: those newer than the client's last upload of their
 * source (the bundle holds that time by source).
 */
public final class EventsForAppCallable implements Callable<List<TriggerUriParcel>> {
    public final MeasurementServiceImpl service;
    public final AppMetadata3 metadata;
    public final Bundle uploaded;

    public EventsForAppCallable(MeasurementServiceImpl service, AppMetadata3 metadata, Bundle uploaded) {
        this.service = service;
        this.metadata = metadata;
        this.uploaded = uploaded;
    }

    @Override
    public final List<TriggerUriParcel> call() {
        MeasurementUploader uploader = service.measurementContext;
        MeasurementUploader.initialize(uploader);
        List<TriggerUriParcel> uris = new ArrayList<>();
        for (TriggerUriParcel uri : uploader.database.loadTriggerUris(metadata.appId)) {
            String source = String.valueOf(uri.priority);
            if (uploaded == null || uploaded.getLong(source, Long.MIN_VALUE) < uri.timestamp) {
                uris.add(uri);
            }
        }
        return uris;
    }
}
