/*
 * Runnable that applies one user attribute to the measurement context with the given app metadata.
 * It deletes the user property when the attribute's value is null and sets it otherwise.
 */
package app.measurement;

public final class UploadTask implements Runnable {
    public final AppMetadata3 callback;
    public final MeasurementServiceImpl owner;
    public final UserAttributeParcel request;

    public UploadTask(MeasurementServiceImpl measurementServiceImpl, UserAttributeParcel userAttributeParcel, AppMetadata3 appMetadata3) {
        this.owner = measurementServiceImpl;
        this.request = userAttributeParcel;
        this.callback = appMetadata3;
    }

    @Override
    public final void run() {
        MeasurementServiceImpl measurementServiceImpl = this.owner;
        // The measurement context is initialized through MeasurementUploader.initialize before
        // either change is made.
        MeasurementUploader.initialize(measurementServiceImpl.measurementContext);
        UserAttributeParcel userAttributeParcel = this.request;
        Object value = userAttributeParcel.getValue();
        AppMetadata3 appMetadata3 = this.callback;
        if (value == null) {
            measurementServiceImpl.measurementContext.deleteUserProperty(userAttributeParcel.name, appMetadata3);
        } else {
            measurementServiceImpl.measurementContext.setUserProperty(userAttributeParcel, appMetadata3);
        }
    }
}
