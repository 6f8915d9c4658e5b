package holders;

import session.SessionData;

/** Hands the current session data to a request task. */
public final class SessionHolder {
    public final SessionData data;

    public SessionHolder(SessionData data) {
        this.data = data;
    }
}
