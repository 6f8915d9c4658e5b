package tasks;

import app.measurement.ConsentSettings2;
import app.measurement.EventManager;

/** Stores newer consent settings on the engine's worker and tells the service of them; older ones are dropped. */
public final class ConsentUpdateTask implements Runnable {
    public final EventManager owner;
    public final ConsentSettings2 settings;

    public ConsentUpdateTask(EventManager owner, ConsentSettings2 settings) {
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public final void run() {
        owner.ensureThread();
        if (!owner.getPrefs().setBundleIfNewer(settings)) {
            owner.getLogger().infoLog.logArg(Integer.valueOf(settings.policyVersion), "");
            return;
        }
        owner.getManager().updateConsentFlag(true);
    }
}
