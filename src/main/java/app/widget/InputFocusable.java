/*
 * Declares focus save and restore hooks and input enable and disable hooks.
 */
package app.widget;

public interface InputFocusable {

    void saveSelectedState();

    void applyPendingFocus();

    void disableInput();

    void enableInput();
}
