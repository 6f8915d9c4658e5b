package sessions;

/** Told of a session's messages and result codes. */
public interface SessionCallback {
    void onMessage(String message);

    void onCode(int code);
}
