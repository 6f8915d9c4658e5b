/*
 * Runnable that hands a conditional user property and app metadata to the manager's connected
 * client. run reads the manager's client field. When it is null, it logs a warning and stops.
 * Otherwise it requires non-null metadata, calls sendEvent with the client, the property or null,
 * and the metadata, and then calls flush.
 */
package app.measurement;

import app.core.CommonUtils;

import com.google.android.gms.common.internal.Preconditions;

public final class ConditionalEventTask implements Runnable {
    public final MeasurementManager manager;
    public final AppMetadata3 metadata;
    /**
     * When true, run sends null in place of the stored property, while the metadata is still sent.
     */
    public final boolean omitProperty;
    public final ConditionalUserPropertyParcel property;

    // the last parameter is accepted but not kept
    public ConditionalEventTask(MeasurementManager manager, AppMetadata3 metadata, boolean omitProperty, ConditionalUserPropertyParcel property, ConditionalUserPropertyParcel otherProperty) {
        this.manager = manager;
        this.metadata = metadata;
        this.omitProperty = omitProperty;
        this.property = property;
    }

    public final void run() {
        MeasurementManager measurementManager = this.manager;
        AppMeasurementClient client = measurementManager.client;
        // With no client nothing can be sent, so the task warns through the errors channel and
        // returns without calling flush.
        if (client == null) {
            AppLogger errorLogger = measurementManager.getLogger();
            int n = androidx.biometric.r0_2.z();
            String message = androidx.biometric.r0_2.A(112, 2, n * 5 % n == 0 ? "" : CommonUtils.transformChars(9, 93, ""));
            errorLogger.errors.warn(message);
            return;
        }
        AppMetadata3 appMetadata3 = this.metadata;
        Preconditions.checkNotNull(appMetadata3);
        ConditionalUserPropertyParcel conditionalUserPropertyParcel = this.omitProperty ? null : this.property;
        measurementManager.sendEvent(client, conditionalUserPropertyParcel, appMetadata3);
        // flush runs only after sendEvent has returned normally.
        measurementManager.flush();
    }
}
