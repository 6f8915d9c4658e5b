/*
 * Keeps reference-counted named timers and reports, as app events, how long each ran and how long
 * at least one was running. activeCounts holds how many starts of a name are unmatched, startTimes
 * when its outermost start happened, and sessionStartTime when the first of the running timers
 * began. startTimerAsync and endTimerAsync check the name and queue a task on the executor, while
 * startTimerInternal and endTimerInternal change the maps after checkThread. endAllTimers reports
 * everything up to a given time and restarts the clocks there without touching the counts. Spans
 * below 1000 or without a current screen are logged as warnings instead of sent.
 */
package app.measurement;

import android.os.Bundle;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import androidx.collection.ArrayMap;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;
import butterknife.ButterKnife$1;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import unnamed.MessageUtils;

public final class SessionTimer extends ServiceHelper {
    public final ArrayMap activeCounts;
    /**
     * Zero means no session span is open; endTimerInternal refuses to report a session while it is
     * zero.
     */
    public long sessionStartTime;
    public final ArrayMap startTimes;

    public SessionTimer(AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl);
        this.activeCounts = new ArrayMap<>();
        this.startTimes = new ArrayMap<>();
    }

    /**
     * Moves every running timer and the session start to j; with no timers running nothing
     * changes. Only values are replaced during the loop, so iterating the key set stays valid.
     */
    public final void resetStartTimes(long j) {
        Map map = this.startTimes;
        for (String str : (Set<String>) map.keySet()) {
            map.put(str, Long.valueOf(j));
        }
        if (!map.isEmpty()) {
            this.sessionStartTime = j;
        }
    }

    /**
     * Example: timers a from 1000 and b from 3000, with the session from 1000, called with 6000:
     * sends 5000 for a, 3000 for b and 5000 for the session, then restarts all three at 6000.
     * Counts stay as they are, so the timers keep running.
     */
    public final void endAllTimers(long j) {
        // Fetched once so every event sent by this call carries the same screen context.
        ConditionalEvent newEvent = getDatabase().getCurrentScreen(false);
        Map map = this.startTimes;
        for (String str : (Set<String>) map.keySet()) {
            sendElapsedTime(str, j - (Long) map.get(str), newEvent);
        }
        if (!map.isEmpty()) {
            sendSessionTime(j - this.sessionStartTime, newEvent);
        }
        resetStartTimes(j);
    }

    /**
     * A null or empty name is only logged; otherwise the start runs later on the executor with the
     * given time j.
     */
    public final void startTimerAsync(long j, String str) {
        if (str == null || str.length() == 0) {
            LogEmitter emitter = getLogger().debugEmitter;
            int seed = CommonUtils.seed();
            emitter.log(CommonUtils.decode(5, 69, seed * 5 % seed == 0 ? "" : CommonUtils.decode(2, 103, "")));
        } else {
            getExecutor().execute(new ConfigTask(this, str, j));
        }
    }

    public final void sendSessionTime(long j, ConditionalEvent conditionalEvent) {
        if (conditionalEvent == null) {
            LogEmitter emitter = getLogger().warnEmitter;
            int seed = o_2.A();
            emitter.log(o_2.B(6, 65, seed * 4 % seed == 0 ? "" : r0_2.A(9, 108, "")));
        } else if (j < 1000) {
            LogEmitter emitter = getLogger().warnEmitter;
            int seed = o_2.A();
            String message = o_2.B(2, 119, seed * 2 % seed == 0 ? "" : o_2.B(62, 43, ""));
            emitter.logWithArg(Long.valueOf(j), message);
        } else {
            // The span goes into the bundle together with the screen attribution from
            // MeasurementHelper.putAttribution before logAppEvent sends it.
            Bundle bundle = new Bundle();
            int seed = o_2.A();
            bundle.putLong(o_2.B(5, 84, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decode(23, 99, "")), j);
            MeasurementHelper.putAttribution(conditionalEvent, bundle, true);
            EventManager platformHelper = getPlatformHelper();
            int sourceSeed = o_2.A();
            String eventSource = o_2.B(3, 86, sourceSeed * 2 % sourceSeed == 0 ? "" : StringTable.decode(52, ""));
            int nameSeed = o_2.A();
            platformHelper.logAppEvent(eventSource,
                    o_2.B(3, 84, nameSeed * 3 % nameSeed == 0 ? "" : MessageUtils.decode(79, "")), bundle);
        }
    }

    /**
     * Same checks as sendSessionTime, but the event bundle also carries the timer name.
     */
    public final void sendElapsedTime(String str, long j, ConditionalEvent conditionalEvent) {
        if (conditionalEvent == null) {
            LogEmitter emitter = getLogger().warnEmitter;
            int seed = o_2.A();
            emitter.log(o_2.B(3, 124, seed * 3 % seed != 0 ? CommonUtils.decode(117, 100, "") : ""));
        } else if (j < 1000) {
            LogEmitter emitter = getLogger().warnEmitter;
            int seed = o_2.A();
            String message = o_2.B(2, 61, seed * 2 % seed != 0 ? r0_2.A(50, 2, "") : "");
            emitter.logWithArg(Long.valueOf(j), message);
        } else {
            Bundle bundle = new Bundle();
            int seed = o_2.A();
            bundle.putString(o_2.B(4, 26, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decode(44, 6, "")), str);
            int timeSeed = o_2.A();
            bundle.putLong(o_2.B(1, 69, timeSeed * 4 % timeSeed != 0 ? ButterKnife$1.b(74, "") : ""), j);
            MeasurementHelper.putAttribution(conditionalEvent, bundle, true);
            EventManager platformHelper = getPlatformHelper();
            int sourceSeed = o_2.A();
            String eventSource = o_2.B(5, 125, sourceSeed * 2 % sourceSeed != 0 ? CommonUtils.decode(6, 61, "") : "");
            int nameSeed = o_2.A();
            platformHelper.logAppEvent(eventSource,
                    o_2.B(3, 54, nameSeed * 3 % nameSeed == 0 ? "" : ConfigurationProcessor.decode(16, 34, "")), bundle);
        }
    }

    public final void endTimerAsync(long j, String str) {
        if (str == null || str.length() == 0) {
            LogEmitter emitter = getLogger().debugEmitter;
            int seed = MessageUtils.seed();
            emitter.log(MessageUtils.decode(4, seed * 5 % seed != 0 ? o_2.B(79, 83, "") : ""));
        } else {
            getExecutor().execute(new DeferredCallTask(this, str, j));
        }
    }

    /**
     * Example: starting x at 10 and again at 20 leaves a count of 2 and a start time of 10, so
     * only the outermost start is timed.
     */
    public static void startTimerInternal(SessionTimer sessionTimer, String str, long j) {
        sessionTimer.checkThread();
        Preconditions.checkNotEmpty(str);
        Map map = sessionTimer.activeCounts;
        // The session span begins with the first timer started while none are running.
        if (map.isEmpty()) {
            sessionTimer.sessionStartTime = j;
        }
        Integer num = (Integer) map.get(str);
        if (num != null) {
            map.put(str, Integer.valueOf(num.intValue() + 1));
        } else if (map.size() >= 100) {
            LogEmitter emitter = sessionTimer.getLogger().errorEmitter;
            int seed = MessageUtils.seed();
            emitter.log(MessageUtils.decode(5, seed * 4 % seed != 0 ? CommonUtils.decode(42, 120, "") : ""));
        } else {
            map.put(str, 1);
            sessionTimer.startTimes.put(str, Long.valueOf(j));
        }
    }

    /**
     * Example: x started twice at 10 and ended at 50 and 80: the first end only lowers the count
     * to 1, while the second sends 70 for x and, if nothing else runs, 70 for the session, then
     * clears sessionStartTime.
     */
    public static void endTimerInternal(SessionTimer sessionTimer, String str, long j) {
        sessionTimer.checkThread();
        Preconditions.checkNotEmpty(str);
        Map map = sessionTimer.activeCounts;
        Integer num = (Integer) map.get(str);
        if (num == null) {
            LogEmitter emitter = sessionTimer.getLogger().debugEmitter;
            int seed = CommonUtils.seed();
            String message = CommonUtils.decode(3, 36, seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decode(3, 10, ""));
            emitter.logWithArg(str, message);
            return;
        }
        ConditionalEvent newEvent = sessionTimer.getDatabase().getCurrentScreen(false);
        int intValue = num.intValue() - 1;
        if (intValue != 0) {
            map.put(str, Integer.valueOf(intValue));
            return;
        }
        map.remove(str);
        Map map2 = sessionTimer.startTimes;
        Long l = (Long) map2.get(str);
        // A count without a start time is logged, and the session check below still runs.
        if (l == null) {
            LogEmitter emitter = sessionTimer.getLogger().debugEmitter;
            int seed = CommonUtils.seed();
            emitter.log(CommonUtils.decode(5, 117, seed * 3 % seed != 0 ? ButterKnife$1.b(12, "") : ""));
        } else {
            long longValue = j - l.longValue();
            map2.remove(str);
            sessionTimer.sendElapsedTime(str, longValue, newEvent);
        }
        if (map.isEmpty()) {
            long j2 = sessionTimer.sessionStartTime;
            // Zero is the no-session marker, so the span is logged rather than sent.
            if (j2 == 0) {
                LogEmitter emitter = sessionTimer.getLogger().debugEmitter;
                int seed = CommonUtils.seed();
                emitter.log(CommonUtils.decode(5, 56, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(55, "")));
                return;
            }
            sessionTimer.sendSessionTime(j - j2, newEvent);
            sessionTimer.sessionStartTime = 0;
        }
    }
}
