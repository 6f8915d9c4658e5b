/*
 * Ties accessibility to the dialog.i flag. When it is set, action id 1048576 is added to the node
 * and performing that action cancels the dialog.
 */
package bottomsheet;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetAccessibilityDelegate extends AccessibilityDelegateCompat {

  public final BottomSheetDialog dialog;

  public SheetAccessibilityDelegate(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    boolean canDismiss = false;
    if (dialog.i) {
      info.a(1048576);
      canDismiss = true;
    }
    // canDismiss is true only when the action was added, and info.X receives that value.
    info.X(canDismiss);
  }

  @Override
  public final boolean performAccessibilityAction(View host, int action, Bundle args) {
    if (action == 1048576) {
      BottomSheetDialog dialog2 = dialog;
      if (dialog2.i) {
        dialog2.cancel();
        return true;
      }
    }

    // Other actions, and 1048576 while dialog.i is unset, fall through to
    // AccessibilityDelegateCompat's default handling.
    return super.performAccessibilityAction(host, action, args);
  }
}
