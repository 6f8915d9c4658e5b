/*
 * An accessibility command that, when performed, sets the stored action value as the
 * BottomSheetBehavior state. It ignores the view and arguments and always reports the action as
 * handled by returning true.
 */
package bottomsheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetActionCommand implements AccessibilityViewCommand {

  public final BottomSheetBehavior behavior;
  public final int action;

  public SheetActionCommand(BottomSheetBehavior behavior, int action) {
    this.behavior = behavior;
    this.action = action;
  }

  @Override
  public final boolean perform(View view, CommandArguments arguments) {
    BottomSheetBehavior behavior2 = behavior;
    int i = action;
    behavior2.setState(i);
    return true;
  }
}
