/*
 * Runs a conditional user property parcel through the uploader on a worker thread. The dispatch
 * path depends on whether the property carries a value. After initializing the uploader, it builds
 * app info from the parcel's app id and, if that succeeds, dispatches the event.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class DeferredEventRunnable implements Runnable {
    public final MeasurementServiceImpl owner;
    public final ConditionalUserPropertyParcel event;

    public DeferredEventRunnable(MeasurementServiceImpl measurementServiceImpl, ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        this.owner = measurementServiceImpl;
        this.event = conditionalUserPropertyParcel;
    }

    @Override
    public final void run() {
        MeasurementServiceImpl measurementServiceImpl = this.owner;
        MeasurementUploader.initialize(measurementServiceImpl.measurementContext);
        // A null value selects dispatchWithoutValue, and any non-null value selects
        // dispatchWithValue. A null app id fails the precondition on either path.
        if (this.event.value.getValue() == null) {
            MeasurementUploader uploader = measurementServiceImpl.measurementContext;
            AppMetadata3 appInfo = uploader.buildAppInfo(Preconditions.checkNotNull(this.event.appId));
            // A null app info means the uploader produced no metadata for this app id, and the
            // event is dropped without logging.
            if (appInfo != null) {
                uploader.dispatchWithoutValue(this.event, appInfo);
            }
        } else {
            MeasurementUploader uploader = measurementServiceImpl.measurementContext;
            AppMetadata3 appInfo = uploader.buildAppInfo(Preconditions.checkNotNull(this.event.appId));
            if (appInfo != null) {
                uploader.dispatchWithValue(this.event, appInfo);
            }
        }
    }
}
