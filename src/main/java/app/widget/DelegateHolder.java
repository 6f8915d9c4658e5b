package app.widget;

import androidx.core.view.AccessibilityDelegateCompat;

/** Holds the accessibility delegates of the panels. */
public interface DelegateHolder {

    /** The accessibility delegate that the panels' guards extend. */
    class DelegateBase extends AccessibilityDelegateCompat {
    }
}
