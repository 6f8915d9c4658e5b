/*
 * Two helpers that act through the shared measurement service object. forwardEvent puts one string
 * into a Bundle under a fixed key and passes it to a callback, logging rather than throwing when
 * the callback is missing, returns null or fails. isVersionSupported looks up a package's info and
 * reports whether its version code is at least 80837300. It treats a missing package manager or
 * any lookup failure as unsupported.
 */
package app.measurement;

import android.os.Bundle;

import app.core.CommonUtils;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import lib.StringTable;
import support.TextDecoder;
import unnamed.StringDecoder;

public final class AppVersionHelper {
    public final AppMeasurementImpl service;

    public AppVersionHelper(MeasurementUploader measurementUploader) {
        this.service = measurementUploader.appContext;
    }

    public final void forwardEvent(String value, com.google.android.gms.internal.measurement.u0_2 callback) {
        AppMeasurementImpl appMeasurementImpl = this.service;
        // The task executor must be initialized and ready before the callback is touched.
        AppMeasurementImpl.requireInitialized(appMeasurementImpl.taskExecutor);
        appMeasurementImpl.taskExecutor.ensureReady();
        AppLogger appLogger = appMeasurementImpl.logger;
        // A null callback is only logged at notice level, and nothing is sent.
        if (callback == null) {
            AppMeasurementImpl.requireInitialized(appLogger);
            int seed = TextDecoder.seed();
            String message = TextDecoder.text(92, 6, seed * 5 % seed == 0 ? "" : androidx.appcompat.widget.o_2.B(60, 113, ""));
            appLogger.notice.logMessage(message);
            return;
        }
        Bundle bundle = new Bundle();
        int seed = TextDecoder.seed();
        bundle.putString(TextDecoder.text(117, 3, seed * 3 % seed != 0 ? androidx.biometric.r0_2.A(71, 78, "") : ""), value);
        try {
            // A null reply from the callback is logged as an error, but the method still returns
            // normally.
            if (callback.a(bundle) == null) {
                AppMeasurementImpl.requireInitialized(appLogger);
                LogEmitter error = appLogger.error;
                int errorSeed = TextDecoder.seed();
                error.logMessage(TextDecoder.text(13, 5, errorSeed * 4 % errorSeed == 0 ? "" : StringDecoder.text(114, "")));
            }
        } catch (Exception e) {
            AppMeasurementImpl.requireInitialized(appLogger);
            int errorSeed = TextDecoder.seed();
            String message = TextDecoder.text(6, 2, errorSeed * 5 % errorSeed == 0 ? "" : StringDecoder.text(70, ""));
            appLogger.error.logWithArg(e.getMessage(), message);
        }
    }

    public final boolean isVersionSupported() {
        int seed;
        AppMeasurementImpl appMeasurementImpl = this.service;
        try {
            PackageManagerWrapper packageManager = Wrappers.packageManager(appMeasurementImpl.context);
            if (packageManager == null) {
                AppMeasurementImpl.requireInitialized(appMeasurementImpl.logger);
                LogEmitter warn = appMeasurementImpl.logger.warn;
                seed = androidx.biometric.r0_2.z();
                warn.logMessage(androidx.biometric.r0_2.A(11, 3, seed * 3 % seed == 0 ? "" : CommonUtils.transformChars(44, 74, "")));
                return false;
            }
            seed = androidx.biometric.r0_2.z();
            // Flag 128 is PackageManager.GET_META_DATA. The comparison is inclusive: 80837300
            // gives true and 80837299 gives false.
            return packageManager.getPackageInfo(androidx.biometric.r0_2.A(110, 4, seed * 5 % seed != 0 ? StringTable.text(12, "") : ""), 128).versionCode >= 80837300;
        } catch (Exception e) {
            AppMeasurementImpl.requireInitialized(appMeasurementImpl.logger);
            LogEmitter warn2 = appMeasurementImpl.logger.warn;
            seed = androidx.biometric.r0_2.z();
            warn2.logWithArg(e, androidx.biometric.r0_2.A(12, 3, seed * 3 % seed != 0 ? androidx.biometric.r0_2.A(59, 49, "") : ""));
            return false;
        }
    }
}
