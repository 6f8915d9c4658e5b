/*
 * Keeps an input field's selected flag in step with its focus and, while the field accepts input,
 * runs its configured actions on focus changes. Gaining focus runs the pinLabel action against the
 * field's data model; losing focus hides the soft keyboard, then runs the pinHint action. The
 * field is always invalidated at the end so it redraws for its new state.
 */
package app.widget;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.controls.AppContext;
import app.template.StringTable;
import butterknife.ButterKnife$1;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final InputField inputField;

    public FocusChangeHandler(final InputField inputField) {
        this.inputField = inputField;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        this.inputField.selected = hasFocus;

        if (this.inputField.inputEnabled) {
            if (hasFocus) {
                // A null or empty pinLabel means nothing runs on focus gain.
                if (this.inputField.pinLabel != null && !this.inputField.pinLabel.isEmpty())
                    AppContext.getInstance().runAction(this.inputField.pinLabel, this.inputField.getVTUIComponent().getDataModel());
            } else {
                final int key = StringTable.key();
                // The looked-up service is cast to InputMethodManager, so the decoded name must
                // identify the input method service.
                final InputMethodManager inputMethodManager = (InputMethodManager) this.inputField.getContext().getSystemService(StringTable.decode(3, key * 2 % key != 0 ? ButterKnife$1.b(53, "") : ""));
                // Flag 0 hides the keyboard unconditionally for the field's window.
                inputMethodManager.hideSoftInputFromWindow(this.inputField.getApplicationWindowToken(), 0);

                if (!this.inputField.selected) {
                    if (this.inputField.pinHint != null && !this.inputField.pinHint.isEmpty())
                        AppContext.getInstance().runAction(this.inputField.pinHint, this.inputField.getVTUIComponent().getDataModel());
                }
            }
        }

        this.inputField.postInvalidate();
    }
}
