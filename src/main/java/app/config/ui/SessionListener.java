/*
 * Adapts LifecycleCallbacks for AppContext's sessionListeners. Events and the session id pass
 * through to the callbacks, and onSessionEnd does nothing.
 */
package app.config.ui;

import actions.LifecycleCallbacks;

import sessions.SessionEventListener;

public final class SessionListener implements SessionEventListener {
    public final LifecycleCallbacks source;

    public SessionListener(LifecycleCallbacks source) {
        this.source = source;
    }

    @Override
    public final boolean onSessionEvent(String msg) {
        source.onSessionEvent(msg);
        // Always reports false, whatever the callbacks did with the message.
        return false;
    }

    @Override
    public final String getSessionId() {
        return source.getSessionId();
    }

    @Override
    public final void onSessionEnd() {

    }
}
