/*
 * Cancels the bottom sheet dialog on a click when dialog.i is set, the dialog is showing, and the
 * theme's windowCloseOnTouchOutside allows it. The attribute is read only once: its value,
 * defaulting to true, goes into dialog.j, and dialog.k is set so later clicks reuse it.
 */
package bottomsheet;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissOnClickListener implements View.OnClickListener {

  public final BottomSheetDialog dialog;

  public DismissOnClickListener(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    BottomSheetDialog dialog2 = dialog;
    if (dialog2.i && dialog2.isShowing()) {
      BottomSheetDialog dialog3 = dialog;
      if (!dialog3.k) {
        TypedArray array = dialog3.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
        dialog.j = array.getBoolean(0, true);
        array.recycle();
        dialog.k = true;
      }
      if (dialog.j) {
        dialog.cancel();
      }
    }
  }
}
