package wrappers;

import session.SessionData;

/** The session data with the mode a request is built in. */
public final class SessionParams {
    public final SessionData data;
    public final int mode;

    public SessionParams(SessionData data, int mode) {
        this.data = data;
        this.mode = mode;
    }
}
