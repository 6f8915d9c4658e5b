/*
 * Adds its callback to the uploader's pending list, creating the list on first use, then calls
 * uploadBatches. The callback is queued before that call, so uploadBatches can see it.
 */
package app.measurement;

import java.util.ArrayList;

public final class QueuedRunnable implements Runnable {
    public final MeasurementUploader owner;
    public final Runnable callback;

    public QueuedRunnable(MeasurementUploader uploader, Runnable callback) {
        this.owner = uploader;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MeasurementUploader uploader = this.owner;
        uploader.ensureAccessible();
        uploader.getExecutor().flush();
        if (uploader.pendingEvents == null) {
            uploader.pendingEvents = new ArrayList<>();
        }
        uploader.pendingEvents.add(this.callback);
        uploader.uploadBatches();
    }
}
