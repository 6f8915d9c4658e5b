package app.bridge;

import storage.HostSession;
import app.storage.PreferenceWriter;

/**
 * Controller contract for a session and its listener.
 */
public interface SessionController {

    /**
     * Sets the session listener.
     *
     * @param listener The listener to set.
     */
    void setListener(HostSession.Listener listener);

    /**
     * Returns the code.
     *
     * @return The code.
     */
    String getCode();

    /**
     * Clears the session.
     */
    void clear();

    /**
     * Starts the process.
     */
    void start();

    /**
     * Checks if the session is ready.
     *
     * @return True if ready, false otherwise.
     */
    boolean isReady();

    /**
     * Binds the session to the given writer.
     *
     * @param writer The writer to bind to.
     */
    void bind(PreferenceWriter writer);
}
