/*
 * Shared lifecycle logic for a host that is both a Context and a ServiceCallbacks. Most entry
 * points just log through the logger that getLogger returns. handleCommand and onStartJob compare
 * the intent action or a job extra with an expected value and only then enqueue a QueuedRunnable,
 * so the real work, handleCommandWithId or JobFinishTask, runs on the MeasurementUploader's
 * executor and not on the caller's thread. onWebappUploadModeStart returns a
 * MeasurementServiceImpl for the matching action and null in every other case.
 */
package app.measurement;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;
import app.text.Strings2;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceDelegate<T extends Context & ServiceCallbacks> {
    public final T context;

    public ServiceDelegate(T t) {
        // A null host fails here with a NullPointerException, rather than later inside getLogger
        // or the uploader lookups.
        Preconditions.checkNotNull(t);
        context = t;
    }

    public final void initialize() {
        AppLogger logger = getLogger();
        int seed = r0_2.z();
        logger.infoLog.logMessage(r0_2.A(100, 4, seed * 5 % seed != 0 ? MessageUtils.decode(52, "") : ""));
    }

    public final void handleCommand(int i, Intent intent) {
        AppLogger logger = getLogger();
        // A null intent is only warned about, and no work is queued.
        if (intent == null) {
            int seed = CommonUtils.getSeedValue();
            String message = CommonUtils.transformChars(3, 39, seed * 3 % seed == 0 ? "" : ViewCollections$1.b(87, 95, ""));
            logger.warningLog.logMessage(message);
        } else {
            String action = intent.getAction();
            int seed = CommonUtils.getSeedValue();
            String message = CommonUtils.transformChars(5, 113, seed * 2 % seed != 0 ? CommonUtils.transformChars(102, 125, "") : "");

            // Logs the start id together with the action, which may itself be null.
            logger.infoLog.logWithTwoArgs(Integer.valueOf(i), message, action);
            int seed2 = CommonUtils.getSeedValue();
            String expectedAction = CommonUtils.transformChars(4, 124, seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decode(59, ""));
            // Only an intent whose action equals the expected string schedules work; any other
            // action is logged and then ignored. Calling equals on the expected string keeps a
            // null action from throwing.
            if (expectedAction.equals(action)) {
                MeasurementUploader measurementUploader = MeasurementUploader.getInstance(context);
                // The runnable captures the start id, the logger and the intent, so
                // handleCommandWithId runs later on the uploader's executor.
                measurementUploader.getExecutor().enqueue(new QueuedRunnable(measurementUploader, new Runnable() {
                    @Override
                    public void run() {
                        handleCommandWithId(i, logger, intent);
                    }
                }));
            }
        }
    }

    public final void handleCommandWithId(int i, AppLogger appLogger, Intent intent) {
        // The host's onStopJob(i) decides whether the command goes ahead. When it returns false,
        // nothing is logged and the intent is not handled.
        if (((ServiceCallbacks) context).onStopJob(i)) {
            LogEmitter log = appLogger.infoLog;
            int seed2 = CommonUtils.getSeedValue();
            log.logWithArg(Integer.valueOf(i), CommonUtils.transformChars(3, 32, seed2 * 5 % seed2 != 0 ? StringDecoder.decode(79, "") : ""));
            AppLogger logger = getLogger();
            int seed = CommonUtils.getSeedValue();
            // Both info messages are logged before the original intent is passed to the host's
            // handleIntent.
            logger.infoLog.logMessage(CommonUtils.transformChars(3, 70, seed * 3 % seed != 0 ? ConfigurationProcessor.decodeText(18, 64, "") : ""));
            ((ServiceCallbacks) context).handleIntent(intent);
        }
    }

    public final void onDestroy() {
        AppLogger logger = getLogger();
        int seed = CommonUtils.getSeedValue();
        logger.infoLog.logMessage(CommonUtils.transformChars(4, 61, seed * 4 % seed == 0 ? "" : StringTable.decode(107, "")));
    }

    public final void onRebind(Intent intent) {
        // A null intent is logged as an error and ends the call; otherwise only the action is
        // logged, at info level.
        if (intent == null) {
            AppLogger logger = getLogger();
            int seed = r0_2.z();
            logger.errorLog.logMessage(r0_2.A(57, 5, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decodeText(43, 7, "")));
            return;
        }
        String action = intent.getAction();
        AppLogger logger = getLogger();
        int seed = r0_2.z();
        String message = r0_2.A(68, 4, seed * 4 % seed != 0 ? ViewCollections$1.b(97, 113, "") : "");
        logger.infoLog.logWithArg(action, message);
    }

    public final void logCustomIntent(Intent intent) {
        // Follows the same null-check-then-log pattern as onRebind, but with its own messages.
        if (intent == null) {
            AppLogger logger = getLogger();
            int seed = o_2.A();
            String message = o_2.B(1, 32, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(122, 60, ""));
            logger.errorLog.logMessage(message);
            return;
        }
        String action = intent.getAction();
        AppLogger logger = getLogger();
        int seed = o_2.A();
        String message = o_2.B(3, 47, seed * 5 % seed != 0 ? ConfigurationProcessor.decodeText(97, 116, "") : "");
        logger.infoLog.logWithArg(action, message);
    }

    public final AppLogger getLogger() {
        // Each call looks up the AppMeasurementImpl for the host context, passing null for the
        // other two arguments, and hands its logger to requireInitialized before returning it.
        AppLogger logger = AppMeasurementImpl.getInstance(context, null, null).logger;
        AppMeasurementImpl.requireInitialized(logger);
        return logger;
    }

    public final MeasurementServiceImpl onWebappUploadModeStart(Intent intent) {
        // A null intent (logged as an error) and an unexpected action (logged as a warning) both
        // return null. Only the expected action returns a new MeasurementServiceImpl wrapping the
        // uploader.
        if (intent == null) {
            AppLogger logger = getLogger();
            int seed = StringTable.seed();
            String message = StringTable.decode(2, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(75, 109, ""));
            logger.errorLog.logMessage(message);
            return null;
        }
        String action = intent.getAction();
        int seed = StringTable.seed();
        if (StringTable.decode(2, seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decodeText(124, 37, "")).equals(action)) {
            return new MeasurementServiceImpl(MeasurementUploader.getInstance(context));
        }
        AppLogger logger = getLogger();
        int seed2 = StringTable.seed();
        String message = StringTable.decode(4, seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(75, ""));
        logger.warningLog.logWithArg(action, message);
        return null;
    }

    @TargetApi(24)
    public final void onStartJob(JobParameters jobParameters) {
        AppLogger logger = getLogger();
        int seed = CommonUtils.getSeedValue();
        // When the extra is absent, getString returns null, the comparison below fails and nothing
        // is queued.
        String string = jobParameters.getExtras().getString(CommonUtils.transformChars(3, 76, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(4, "")));
        LogEmitter infoLog = logger.infoLog;
        int seed2 = CommonUtils.getSeedValue();
        String message = CommonUtils.transformChars(2, 112, seed2 * 4 % seed2 == 0 ? "" : MessageUtils.decode(49, ""));
        infoLog.logWithArg(string, message);
        int seed3 = CommonUtils.getSeedValue();
        // Only a matching extra enqueues JobFinishTask, built from this delegate, the logger and
        // the job parameters, onto the uploader's executor.
        if (CommonUtils.transformChars(2, 118, seed3 * 3 % seed3 != 0 ? Strings2.decode(11, 35, "") : "").equals(string)) {
            JobFinishTask jobFinishTask = new JobFinishTask(this, logger, jobParameters);
            MeasurementUploader measurementUploader = MeasurementUploader.getInstance(context);
            measurementUploader.getExecutor().enqueue(new QueuedRunnable(measurementUploader, jobFinishTask));
        }
    }

}
