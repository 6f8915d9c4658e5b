package app.agent;

/**
 * Background Listener Interface.
 */
public interface AppStateListener {
    /**
     * Called when the application is put in the foreground.
     */
    void onForeground();

    /**
     * Called when the application is put in the background.
     */
    void onBackground();

    /**
     * Called on application event non related to the foreground/background state.
     *
     * @param event Application notification event.
     */
    void onEvent(Object event);
}
