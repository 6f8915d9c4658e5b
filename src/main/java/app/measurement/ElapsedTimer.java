/*
 * Tracks elapsed engagement time for a SessionTracker2 between a start time and the timestamps
 * passed in, and reports it as an app event. reset and logElapsed run worker-thread checks. Both
 * cancel the DeferredActionTask reporter, and logElapsed re-arms it for an hour after every report
 * it makes. startTime marks the last report or reset; lastTime marks the last non-reset report.
 */
package app.measurement;

import android.os.Bundle;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import androidx.biometric.r0_2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import com.google.android.gms.internal.measurement.ic_2;

public final class ElapsedTimer {
    public long startTime;
    public long lastTime;
    public final DeferredActionTask reporter;
    public final SessionTracker2 owner;

    public ElapsedTimer(SessionTracker2 owner) {
        this.owner = owner;
        this.startTime = owner.getClock().elapsedRealtime();
        this.lastTime = this.startTime;
        this.reporter = new DeferredActionTask(this, (AppMeasurementImpl) owner.host, 1);
    }

    public final void reset(long startTime) {
        this.owner.checkOnWorkerThread();
        this.reporter.cancel();
        this.startTime = startTime;
        this.lastTime = startTime;
    }

    /**
     * Logs the elapsed time; returns false when it is below one second and not forced.
     */
    public final boolean logElapsed(long timestamp, boolean force, boolean resetTimer) {
        owner.checkOnWorkerThread();
        owner.checkInitialized();
        ic_2.a();

        boolean telemetryEnabled = owner.getConfig().getBoolean(null, ConfigKeys.telemetryEnabled);
        // The min-interval timer is stamped with wall-clock time unless telemetry is enabled while
        // analytics is disabled.
        if (!telemetryEnabled || ((AppMeasurementImpl) owner.host).isAnalyticsEnabled()) {
            AppPrefs prefs = owner.getPrefs();
            long time = owner.getClock().currentTimeMillis();
            prefs.minIntervalTimer.set(time);
        }

        long difference = timestamp - this.startTime;
        // Example: startTime 5000 and timestamp 5600 give 600 ms, so an unforced call only logs,
        // returns false and leaves both times unchanged.
        if (!force && difference < 1000) {
            int seed = CommonUtils.seed();
            owner.getLogger().verbose.logValue(difference, CommonUtils.transformChars(5, 48,
                    seed * 3 % seed != 0 ? r0_2.A(14, 97, "") : ""));
            return false;
        }

        // When not resetting, the reported span is measured from lastTime instead, and lastTime
        // advances. For example, lastTime 2000 and timestamp 7000 report 5000.
        if (!resetTimer) {
            difference = timestamp - this.lastTime;
            this.lastTime = timestamp;
        }

        int seed = CommonUtils.seed();
        owner.getLogger().verbose.logValue(difference, CommonUtils.transformChars(3, 121,
                seed * 3 % seed != 0 ? r0_2.A(64, 23, "") : ""));

        Bundle bundle = new Bundle();
        int seed1 = CommonUtils.seed();
        bundle.putLong(CommonUtils.transformChars(1, 118,
                seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(96, "")), difference);

        boolean unrestricted = !owner.getConfig().isRestricted();
        ConditionalEvent attribution = owner.getScreenTracker().getCurrentScreen(unrestricted);
        MeasurementHelper.putAttribution(attribution, bundle, true);

        // A reset still updates startTime and reschedules the reporter, but logs no event.
        if (!resetTimer) {
            EventManager eventManager = owner.getEventManager();
            int seed2 = CommonUtils.seed();
            String event_name = CommonUtils.transformChars(3, 57,
                    seed2 * 2 % seed2 != 0
                    ? ConfigurationProcessor.decodeText(112, 77, "") : "");
            int seed3 = CommonUtils.seed();
            String level = CommonUtils.transformChars(4, 4,
                    seed3 * 2 % seed3 == 0
                    ? "" : MessageUtils.decode(30, ""));
            eventManager.logAppEvent(event_name, level, bundle);
        }
        this.startTime = timestamp;

        HandlerTimer handlerTimer = this.reporter;
        handlerTimer.cancel();
        handlerTimer.schedule(3600000L); //3 600 000 msec = 1hr

        return true;
    }
}
