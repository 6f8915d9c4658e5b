package app.view;

/**
 * Callbacks that must be implemented in order to give behaviour to the views.
 *
 */
public interface ViewCallbacks {

    /**
     * When user presses primary button.
     */
    void onPrimary();


    /**
     * When user presses secondary button.
     */
    void onSecondary();


    /**
     * When user dismisses the view.
     */
    void onDismiss();

}
