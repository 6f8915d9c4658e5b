package app.net2;

import android.view.KeyEvent;

/**
 * A view of the app whose posted step DelayedAction runs (its kind 0). The view's code is not in
 * the copy: only the type and its step are named, and the step does nothing here.
 */
public interface DatabaseHelper extends KeyEvent.Callback {
    static void runPending(DatabaseHelper helper) {
    }
}
