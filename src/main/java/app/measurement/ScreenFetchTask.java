/*
 * Returns an app's instance id, but only when two grant checks pass: the uploader's snapshot for
 * the request's app id, and a snapshot built from 100 and the request's app name. If either check
 * fails, it writes a verbose log entry and returns null.
 */
package app.measurement;

import androidx.appcompat.widget.o_2;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;

import unnamed.MessageUtils;

public final class ScreenFetchTask implements Callable {
    public final MeasurementUploader service;
    public final AppMetadata3 request;

    public ScreenFetchTask(MeasurementUploader uploader, AppMetadata3 appMetadata3) {
        this.service = uploader;
        this.request = appMetadata3;
    }

    @Override
    public final Object call() {
        AppMetadata3 appMetadata3 = this.request;
        // A request without an app id throws here, before any snapshot lookup runs.
        String packageName = Preconditions.checkNotNull(appMetadata3.appId);
        MeasurementUploader uploader = this.service;
        if (uploader.getSnapshot(packageName).isGranted()) {
            if (ConfigSnapshot.create(100, appMetadata3.appName).isGranted()) {
                // The instance id comes from upserting the app record, so a denied check also
                // skips that write.
                return uploader.upsertAppRecord(appMetadata3).getInstanceId();
            }
        }
        AppLogger logger = uploader.getLogger();
        int p = o_2.A();
        logger.verboseLog.log(o_2.B(3, 65, p * 3 % p != 0 ? MessageUtils.decode(77, "") : ""));
        return null;
    }
}
