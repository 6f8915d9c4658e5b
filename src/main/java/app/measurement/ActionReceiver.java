/*
 * Handles one broadcast for an AppMeasurementImpl instance. A null intent, a null action or an
 * action other than the expected one is logged as a warning and the method returns. A matching
 * action is accepted silently unless the prefetch feature flag is on. In that case an info line is
 * logged and a TaskRunner built from the app and the argument 1 is submitted to the app's task
 * executor.
 */
package app.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dispatch.TaskRunner;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import codec.TextCodec;

import com.google.android.gms.internal.measurement.md_2;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class ActionReceiver extends BroadcastReceiver {
    public final AppMeasurementImpl app;

    public ActionReceiver(AppMeasurementImpl app) {
        this.app = app;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppMeasurementImpl app = this.app;
        // Each rejected input takes the same path: it checks the logger with requireInitialized,
        // logs a warning and returns, so no task is ever submitted for it.
        if (intent == null) {
            AppLogger logger = app.logger;
            AppMeasurementImpl.requireInitialized(logger);
            int seed = MessageUtils.seed();
            String message = MessageUtils.decode(1,
                    seed * 2 % seed != 0 ? StringDecoder.decode(92, "") : "");
            logger.warnLogger.log(message);
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            AppLogger logger = app.logger;
            AppMeasurementImpl.requireInitialized(logger);
            int seed = MessageUtils.seed();
            String message = MessageUtils.decode(4,
                    seed * 5 % seed != 0 ? ViewCollections$1.b(3, 62, "") : "");
            logger.warnLogger.log(message);
            return;
        }
        // Only the one expected broadcast action is handled.
        int match;
        // Comparing the hash first is a cheap filter, and equals then confirms the match, because
        // different strings can share a hash. match becomes 0 only when both checks pass. Every
        // other action gives -1, including one with the right hash but different text.
        if (action.hashCode() == -1928239649) {
            int seed = MessageUtils.seed();
            if (action.equals(MessageUtils.decode(3,
                    seed * 3 % seed != 0 ? ButterKnife$1.b(99, "") : ""))) {
                match = 0;
            } else {
                match = -1;
            }
        } else {
            match = -1;
        }
        if (match != 0) {
            AppLogger logger = app.logger;
            AppMeasurementImpl.requireInitialized(logger);
            int seed = MessageUtils.seed();
            String message = MessageUtils.decode(5,
                    seed * 4 % seed != 0 ? TextCodec.decode(37, "") : "");
            logger.warnLogger.log(message);
            return;
        }
        md_2.a();
        // The flag is read with a null first argument on each broadcast, so a change to the flag
        // applies from the next matching broadcast.
        if (app.featureFlags.isEnabled(null, ConfigKeys.prefetch)) {
            AppLogger logger = app.logger;
            AppMeasurementImpl.requireInitialized(logger);
            int seed = MessageUtils.seed();
            String message = MessageUtils.decode(2,
                    seed * 4 % seed == 0 ? "" : ButterKnife$1.b(77, ""));
            logger.infoLogger.log(message);
            // The executor is checked with requireInitialized before submit, in the same way the
            // logger is checked before each log call.
            AppMetadataCache taskExecutor = app.taskExecutor;
            AppMeasurementImpl.requireInitialized(taskExecutor);
            taskExecutor.submit(new TaskRunner(app, 1));
        }
    }
}
