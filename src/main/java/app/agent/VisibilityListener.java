package app.agent;

/**
 * Visibility listener interface.
 */
public interface VisibilityListener {
    /**
     * Called when the application is hidden.
     */
    void onHide();

    /**
     * Called when the application is first shown.
     */
    void onShow();
}
