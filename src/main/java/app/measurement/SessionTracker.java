/*
 * Decides when a new session starts and records that start. checkForeground and beginSession mark
 * a session as pending in AppPrefs once the interval check passes. If analytics is enabled,
 * logSessionStart then records the start time, stores the time in seconds as a user property, logs
 * an internal event, optionally logs a second event with a stored value, and clears the pending
 * flag. Each method calls verifyState first.
 */
package app.measurement;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import app.core.ConfigurationProcessor;
import core.TextDecoder;
import text.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import com.google.android.gms.internal.measurement.vb_2;
import com.google.android.gms.internal.measurement.yb_2;
import com.google.android.gms.internal.measurement.yd_2;

public final class SessionTracker {
    public final SessionTracker2 app;

    public SessionTracker(SessionTracker2 app) {
        this.app = app;
    }

    /**
     * Marks a session pending once the interval has elapsed, but logs the start only if this
     * process is in the foreground right now. Otherwise the flag stays set, and a later
     * beginSession logs it.
     */
    public final void checkForeground() {
        SessionTracker2 app = this.app;
        app.verifyState();
        if (app.getPrefs().isIntervalElapsed(app.getClock().currentTimeMillis())) {
            app.getPrefs().adStorageEnabled.setValue(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
            if (info.importance == 100) {
                AppLogger logger = app.getLogger();
                int seed = androidx.biometric.r0_2.z();
                String message = androidx.biometric.r0_2.A(6, 3, seed * 5 % seed == 0 ? "" : Strings2.decode(27, ""));
                logger.debugLog.logMessage(message);
                // A start found here never adds the count entry, because incrementCount is false.
                logSessionStart(app.getClock().currentTimeMillis(), false);
            }
        }
    }

    /**
     * Logs a start whenever the pending flag is set. This includes a flag left over from an
     * earlier call whose start was never logged, even when the interval has not elapsed again.
     */
    public final void beginSession(long timestamp, boolean incrementCount) {
        SessionTracker2 app = this.app;
        app.verifyState();
        app.ensureHandler();
        if (app.getPrefs().isIntervalElapsed(timestamp)) {
            app.getPrefs().adStorageEnabled.setValue(true);
            if (yd_2.a() && app.getConfig().getBoolean(null, ConfigKeys.spellCheck)) {
                app.getEventManager().sessionManager.startSession();
            }
        }

        // The interval timer is updated on every call, whether or not a session starts.
        app.getPrefs().minIntervalTimer.set(timestamp);
        if (app.getPrefs().adStorageEnabled.getValue()) {
            logSessionStart(timestamp, incrementCount);
        }
    }

    public final void logSessionStart(long timestamp, boolean incrementCount) {
        SessionTracker2 app = this.app;
        app.verifyState();
        // With analytics disabled nothing is recorded and the pending flag stays set.
        if (!((AppMeasurementImpl) app.host).isAnalyticsEnabled()) {
            return;
        }
        app.getPrefs().minIntervalTimer.set(timestamp);
        long elapsedRealtime = app.getClock().elapsedRealtime();
        AppLogger logger = app.getLogger();
        int seed = ConfigurationProcessor.getSeed();
        String startMessage = ConfigurationProcessor.decodeText(90, 3, seed * 5 % seed != 0 ? androidx.biometric.r0_2.A(54, 95, "") : "");
        Long elapsed = elapsedRealtime;
        logger.debugLog.logWithArg(elapsed, startMessage);
        // Millisecond time is cut down to whole seconds; for example, 12,345 ms becomes 12.
        Long seconds = timestamp / 1000L;
        EventManager events = app.getEventManager();
        int seed2 = ConfigurationProcessor.getSeed();
        String propertyOrigin = ConfigurationProcessor.decodeText(28, 4, seed2 * 2 % seed2 == 0 ? "" : MessageUtils.decode(13, ""));
        int seed3 = ConfigurationProcessor.getSeed();
        events.setUserPropertyInternal(propertyOrigin, ConfigurationProcessor.decodeText(84, 2, seed3 * 5 % seed3 == 0 ? "" : Strings2.decode(53, "")), seconds, timestamp);
        AppPrefs prefs = app.getPrefs();
        long secondsValue = seconds;
        prefs.lastSeenTimer.set(secondsValue);
        // Cleared after the property and timers are written, so the next beginSession will not log
        // again until the interval check sets the flag once more.
        app.getPrefs().adStorageEnabled.setValue(false);
        Bundle params = new Bundle();
        int seed4 = ConfigurationProcessor.getSeed();
        params.putLong(ConfigurationProcessor.decodeText(89, 3, seed4 * 3 % seed4 != 0 ? StringDecoder.decode(104, "") : ""), secondsValue);
        // The count entry, with value 1, is added only when the config flag is on and the caller
        // asked to increment.
        if (app.getConfig().getBoolean(null, ConfigKeys.darkMode) && incrementCount) {
            int seed5 = ConfigurationProcessor.getSeed();
            params.putLong(ConfigurationProcessor.decodeText(42, 5, seed5 * 4 % seed5 == 0 ? "" : StringDecoder.decode(27, "")), 1L);
        }
        EventManager events2 = app.getEventManager();
        int seed6 = ConfigurationProcessor.getSeed();
        String eventOrigin = ConfigurationProcessor.decodeText(75, 1, seed6 * 3 % seed6 != 0 ? TextDecoder.decode(89, 1, "") : "");
        int seed7 = ConfigurationProcessor.getSeed();
        events2.logInternalEvent(timestamp, params, eventOrigin, ConfigurationProcessor.decodeText(74, 3, seed7 * 4 % seed7 == 0 ? "" : androidx.appcompat.widget.o_2.B(18, 42, "")));
        ((yb_2) vb_2.b.e()).e();
        if (app.getConfig().getBoolean(null, ConfigKeys.animationsEnabled)) {
            String storedValue = app.getPrefs().appVersionStore.getValue();
            // TextUtils.isEmpty is true for both null and empty, so either one skips the second
            // event.
            if (!TextUtils.isEmpty(storedValue)) {
                Bundle extraParams = new Bundle();
                int seed8 = ConfigurationProcessor.getSeed();
                extraParams.putString(ConfigurationProcessor.decodeText(105, 3, seed8 * 3 % seed8 == 0 ? "" : ViewCollections$1.b(42, 121, "")), storedValue);
                EventManager events3 = app.getEventManager();
                int seed9 = ConfigurationProcessor.getSeed();
                String extraOrigin = ConfigurationProcessor.decodeText(120, 6, seed9 * 3 % seed9 == 0 ? "" : MessageUtils.decode(55, ""));
                int seed10 = ConfigurationProcessor.getSeed();
                events3.logInternalEvent(timestamp, extraParams, extraOrigin, ConfigurationProcessor.decodeText(16, 4, seed10 * 4 % seed10 == 0 ? "" : ButterKnife$1.b(60, "")));
            }
        }
    }
}
