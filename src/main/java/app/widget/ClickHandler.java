/*
 * Forwards every click on the view it is registered on to the wrapped input field, which then
 * refreshes itself.
 */
package app.widget;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final InputField inputField;

    public ClickHandler(final InputField inputField) {
        this.inputField = inputField;
    }

    @Override
    public final void onClick(final View v) {
        this.inputField.refresh();
    }
}
