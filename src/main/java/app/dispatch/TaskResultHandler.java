package app.dispatch;

import app.configuration.session.ConfigurationSession;
import app.update.ContextUpdateListener;

/**
 * Carries a script's context update over to the main thread for one configuration session. The
 * registers and arrays are already written into the session; its views read them when they next
 * draw, so the update is complete once this runs.
 */
public final class TaskResultHandler {
    public final ConfigurationSession session;
    public final ContextUpdateListener listener;

    public TaskResultHandler(ConfigurationSession session, ContextUpdateListener listener) {
        this.session = session;
        this.listener = listener;
    }

    public void dispatch() {
        listener.onContextUpdateCompleted();
    }
}
