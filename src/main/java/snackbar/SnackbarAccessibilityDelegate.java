/*
 * Adds a dismiss action to the snackbar's accessibility node and carries it out by dismissing the
 * bar.
 */
package snackbar;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BaseTransientBottomBar snackbar;
    public SnackbarAccessibilityDelegate(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // 1048576 is 0x100000, the id of the standard dismiss accessibility action;
        // performAccessibilityAction checks the same constant.
        accessibilityNodeInfoCompat.addAction(1048576);
        accessibilityNodeInfoCompat.setDismissable(true);
    }
    @Override
    public final boolean performAccessibilityAction(View view, int action_id, Bundle bundle) {
        // Returning true reports the dismiss as handled; any other action id goes to the default
        // handling.
        if (action_id == 1048576) {
            this.snackbar.dismiss();
            return true;
        }
        return super.performAccessibilityAction(view, action_id, bundle);
    }
}
