package sessions;

/** Told of the session's events; gives the id of the session it belongs to. */
public interface SessionEventListener {
    boolean onSessionEvent(String message);

    String getSessionId();

    void onSessionEnd();
}
