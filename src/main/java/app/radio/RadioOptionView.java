package app.radio;

import android.content.Context;
import android.view.View;

import ui.component.ComponentView;

public final class RadioOptionView extends ComponentView {

    public RadioIndicatorView indicatorView;

    public RadioOptionView(Context context) {
        super(context);
    }

    @Override
    public final View createIndicatorView() {
        RadioIndicatorView radioIndicatorView = new RadioIndicatorView(getContext());
        this.indicatorView = radioIndicatorView;
        return radioIndicatorView;
    }

    @Override
    public final void showChecked() {
        RadioIndicatorView radioIndicatorView = this.indicatorView;
        radioIndicatorView.indicatorPaint.setColor(radioIndicatorView.indicatorColor);
        radioIndicatorView.invalidate();
    }

    @Override
    public final void showUnchecked() {
        RadioIndicatorView radioIndicatorView = this.indicatorView;
        radioIndicatorView.indicatorPaint.setColor(0);
        radioIndicatorView.invalidate();
    }

    @Override
    public int getIndicatorHeight() {
        return (int) (((float) getFontSize()) * 1.2f);
    }

    @Override
    public int getIndicatorWidth() {
        return getIndicatorHeight();
    }

    public final RadioIndicatorView getRadioView() {
        return this.indicatorView;
    }

    @Override
    public final void onClick(View view) {
        setChecked(true);
    }

    public final void setBackgroundRadioColor(int color) {
        this.indicatorView.setBackgroundRadioColor(color);
    }

    public final void setIndicatorColor(int color) {
        this.indicatorView.setIndicatorColor(color);
    }

    /** Puts the indicator after the text for "right", else before it (as the checkbox widget does). */
    public final void setIndicatorPosition(String position) {
        removeView(indicator);
        addView(indicator, "right".equalsIgnoreCase(position) ? getChildCount() : 0);
    }

    @Override
    public final void setInitialState(boolean checked) {
        if (checked) {
            showChecked();
        } else {
            showUnchecked();
        }
    }
}
