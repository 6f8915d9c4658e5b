/*
 * A ComponentView whose indicator is a CheckboxDrawView. Checked and unchecked are shown by
 * switching the indicator paint between the stored indicator colour and transparent, then
 * invalidating. The indicator is square, with each side 1.2 times the font size. checkboxDraw is
 * assigned only in createIndicatorView, so the setters that forward to it need that method to have
 * run first.
 */
package app.checkbox;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import ui.component.ComponentView;

public final class CheckboxWidget extends ComponentView {

    public CheckboxDrawView checkboxDraw;

    /** Order of the selected values that the presenter stores. */
    public boolean ascending = true;

    public CheckboxWidget(Context context) {
        super(context);
    }

    @Override
    public final View createIndicatorView() {
        checkboxDraw = new CheckboxDrawView(getContext());
        return checkboxDraw;
    }

    @Override
    public final void showChecked() {
        checkboxDraw.indicatorPaint.setColor(checkboxDraw.indicatorColor);
        checkboxDraw.invalidate();
    }

    public CheckboxDrawView getCheckboxView() {
        return checkboxDraw;
    }
    @Override
    public int getIndicatorHeight() {
        // The result is cut to an int, so font size 15 gives 18 and 16 gives 19.
        return (int) (getFontSize() * 1.2f);
    }

    @Override
    public int getIndicatorWidth() {
        return getIndicatorHeight();
    }

    @Override
    public final void showUnchecked() {
        checkboxDraw.indicatorPaint.setColor(Color.TRANSPARENT);
        checkboxDraw.invalidate();
    }

    public void setCheckBoxBorderColor(int color) {
        checkboxDraw.setCheckboxBorderColor(color);
    }

    public void setCheckboxBorder(float checkboxBorder) {
        checkboxDraw.setCheckboxBorder(checkboxBorder);
    }

    public void setIndicatorColor(int color) {
        checkboxDraw.setIndicatorColor(color);
    }

    @Override
    public void setInitialState(boolean state) {
        if (state) {
            showChecked();
        } else {
            showUnchecked();
        }
    }

    public final void toggle() {
        // Flipping goes through setChecked so the usual check handling runs, not just the drawing.
        setChecked(!checked);
    }

    /** Puts the box after the text for "right", else before it. */
    public final void setIndicatorPosition(String position) {
        // After the removal, getChildCount is the index just past the last child, so "right"
        // appends the box at the end.
        removeView(indicator);
        addView(indicator, "right".equalsIgnoreCase(position) ? getChildCount() : 0);
    }
}
