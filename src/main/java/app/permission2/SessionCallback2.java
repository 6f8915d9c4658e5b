/*
 * Ends the session when the listener reports back: onStart clears it and fails its callback with a
 * new ErrorStatus, and onSuccess finishes it only if it matches the stored listener.
 */
package app.permission2;

/**
 * Route the result back into the active session lifecycle.
 */
public final class SessionCallback2 implements SessionListener {

    public final ConfigState session;
    public final SharedState listener;

    public SessionCallback2(ConfigState session, SharedState listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        session.clear();
        ConfigState.fail(new ErrorStatus(19), session.callback);
    }

    @Override
    public void onSuccess() {
        if (session.matches(listener)) {
            session.clear();
            session.finish();
        } else {
            // On a mismatch the session is updated with its config's code and value, and it keeps
            // its callback.
            session.update(true, session.config.code, session.config.value, session.callback);
        }
    }
}
