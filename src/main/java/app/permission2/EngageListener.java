/*
 * Receives three outcome notifications: dismiss, cancel, and an error given as a message string.
 */
package app.permission2;

public interface EngageListener {

    void onDismiss();

    void onCancel();

    void onError(String error);
}
