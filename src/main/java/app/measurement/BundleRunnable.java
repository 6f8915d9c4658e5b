package app.measurement;

import android.os.Bundle;

/**
 * Logs the engine's error events for the component it is built for (kind 0: the event manager,
 * which logs them as app events of its own origin). The error event's name and origin are hidden
 * strings, empty in this copy.
 */
public final class BundleRunnable {
    static final String ERROR_ORIGIN = "", ERROR_EVENT = "";

    public final Object owner;
    public final int kind;

    public BundleRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void logError(String appId, Bundle params) {
        ((EventManager) owner).logAppEvent(ERROR_ORIGIN, ERROR_EVENT, params);
    }
}
