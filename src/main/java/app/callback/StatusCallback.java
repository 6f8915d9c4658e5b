package app.callback;

/** Receives the outcome of a token registration: a failure status code, or the values to save. */
public interface StatusCallback {
    void notifyStatus(int status);

    void saveValues(String text);
}
