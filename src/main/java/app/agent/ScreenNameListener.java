package app.agent;

/**
 * A listener interface for receiving screen naming events.
 * Implement this interface to handle screen naming events and any custom actions
 * you want to perform when a screen is named.
 */
public interface ScreenNameListener {
    /**
     * Called when a screen is named, allowing your implementation to handle the event.
     *
     * @param screenName The name of the screen that was named.
     */
    void onScreenNamed(String screenName);
}
