package app.stats;

import android.view.ActionMode;

/** Told when a wrapped window starts an action mode (core4.GestureWindowHandler). */
public interface ActionModeListener {
    void handleActionMode(ActionMode mode);
}
