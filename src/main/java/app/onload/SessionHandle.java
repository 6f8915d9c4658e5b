package app.onload;

/**
 * Handle for an active session.
 */
public interface SessionHandle {

    /**
     * Returns the associated token.
     */
    Token getToken();

    /**
     * Checks if the session is ready or active.
     */
    boolean isReady();
}
