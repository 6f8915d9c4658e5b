/*
 * Runs the delayed start of a session. It initializes the session, sets the consent flag in prefs
 * to true and marks the session active. When collection is disabled, it also cancels the pending
 * upload reporter. It then writes a trace with the start time if syncOnCharge is enabled, and
 * otherwise logs an internal event at the start time with an empty bundle and a fixed origin and
 * name.
 */
package app.measurement;

import android.os.Bundle;

import app.core.CommonUtils;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.internal.measurement.rd_2;
import com.google.android.gms.internal.measurement.sd_2;

import app.session.PrefsStore;

import lib.StringTable;

public final class InitializeRunnable implements Runnable {
    public final DelayedDispatchTask owner;

    public InitializeRunnable(DelayedDispatchTask delayedDispatchTask) {
        this.owner = delayedDispatchTask;
    }

    @Override
    public final void run() {
        DelayedDispatchTask task = this.owner;
        PrefsStore holder = task.owner;
        long startTime = task.timestamp;
        // The session is initialized before its logger and prefs are used below.
        holder.owner.ensureInitialized();
        SessionTracker2 session = holder.owner;
        AppLogger logger = session.getLogger();
        int seed = StringTable.seed();
        logger.debug.logMessage(StringTable.text(3, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(20, 54, "")));
        session.getPrefs().consentFlag.setValue(true);
        session.ensureInitialized();
        session.sessionActive = true;
        if (!session.getConfig().isCollectionEnabled()) {
            // With collection disabled, the pending reporter is cancelled and the task's delay is
            // logged as elapsed with both flags false.
            session.uploadScheduler.reporter.cancel();
            session.uploadScheduler.logElapsed(task.delay, false, false);
        }
        ((rd_2) sd_2.b.e()).e();
        // When syncOnCharge is on, only the trace is written and no internal event is logged.
        if (session.getConfig().isEnabled(null, ConfigKeys.syncOnCharge)) {
            AppLogger traceLogger = session.getLogger();
            int traceSeed = StringTable.seed();
            String message = StringTable.text(2, traceSeed * 5 % traceSeed != 0 ? ButterKnife$1.b(57, "") : "");
            traceLogger.trace.logWithArg(Long.valueOf(startTime), message);
        } else {
            EventManager eventManager = session.getEventManager();
            int originSeed = StringTable.seed();
            String origin = StringTable.text(5, originSeed * 3 % originSeed != 0 ? ViewCollections$1.b(88, 54, "") : "");
            int nameSeed = StringTable.seed();
            String name = StringTable.text(5, nameSeed * 3 % nameSeed == 0 ? "" : androidx.biometric.r0_2.A(48, 43, ""));
            // The task's timestamp, not the current time, becomes the event time.
            eventManager.logInternalEvent(startTime, new Bundle(), origin, name);
        }
    }
}
