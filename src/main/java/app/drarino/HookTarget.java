package app.drarino;

import android.app.Activity;

/** A window root that the agent hooks and keeps on its view stack. */
public interface HookTarget extends ViewSource {
    Activity getActivity();

    /** Whether the target still has a root view. */
    boolean isValid();

    /** Whether its root view is shown. */
    boolean isActive();

    boolean isAttached();

    boolean isHooked();

    boolean isFocusable();

    /** The kind of root: 1 an activity's window, 2 a dialog, 3 a popup, 4 a view; 0 none. */
    int getFlags();

    /** Whether this target and the other are the same window's root. */
    boolean isCovering(HookTarget other);
}
