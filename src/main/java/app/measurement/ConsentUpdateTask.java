/*
 * Runnable that stores a new consent flag on the owning AppMeasurementImpl and then starts the
 * session manager's session. Before writing, it snapshots the analytics-enabled state and the
 * previous flag. It logs an info line when the flag is unchanged. It also logs a debug line with
 * the new flag and the earlier enabled state, unless the write changed the enabled state to match
 * the new flag.
 */
package app.measurement;

import androidx.biometric.r0_2;

import text.Strings2;
import unnamed.MessageUtils;

public final class ConsentUpdateTask implements Runnable {
    public final boolean enabled;
    public final EventManager owner;

    public ConsentUpdateTask(EventManager eventManager, boolean z) {
        this.owner = eventManager;
        this.enabled = z;
    }

    @Override
    public final void run() {
        // Read before consentFlag is written, so the later isAnalyticsEnabled call can show
        // whether this write changed it.
        boolean isAnalyticsEnabled = ((AppMeasurementImpl) this.owner.host).isAnalyticsEnabled();
        // A null flag counts as false.
        boolean booleanValue = ((AppMeasurementImpl) this.owner.host).consentFlag != null && ((AppMeasurementImpl) this.owner.host).consentFlag.booleanValue();
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) this.owner.host;
        boolean z = this.enabled;
        appMeasurementImpl.consentFlag = z;
        if (booleanValue == z) {
            AppLogger logger = ((AppMeasurementImpl) this.owner.host).logger;
            AppMeasurementImpl.requireInitialized(logger);
            int seed = Strings2.getSeed();
            logger.infoLog.logWithArg(Boolean.valueOf(z), Strings2.decode(65, 2, (seed * 5) % seed == 0 ? "" : r0_2.A(79, 99, "")));
        }
        if (((AppMeasurementImpl) this.owner.host).isAnalyticsEnabled() != isAnalyticsEnabled) {
            boolean isAnalyticsEnabled2 = ((AppMeasurementImpl) this.owner.host).isAnalyticsEnabled();
            AppMeasurementImpl current = (AppMeasurementImpl) this.owner.host;
            if (isAnalyticsEnabled2 == (current.consentFlag == null ? false : current.consentFlag.booleanValue())) {
                // startSession is reached on every path; this early return only skips the debug
                // log.
                this.owner.sessionManager.startSession();
                return;
            }
        }
        AppLogger logger2 = ((AppMeasurementImpl) this.owner.host).logger;
        AppMeasurementImpl.requireInitialized(logger2);
        int seed2 = Strings2.getSeed();
        logger2.debugLog.logWithTwoArgs(Boolean.valueOf(z), Strings2.decode(124, 4, (seed2 * 3) % seed2 == 0 ? "" : MessageUtils.decode(44, "")), Boolean.valueOf(isAnalyticsEnabled));
        this.owner.sessionManager.startSession();
    }
}
