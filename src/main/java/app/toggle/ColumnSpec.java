package app.toggle;

import android.animation.ValueAnimator;

/** Animation step of a toggle view: sets the control's current background colour. */
public final class ColumnSpec implements ValueAnimator.AnimatorUpdateListener {

    public final ToggleView view;

    public ColumnSpec(ToggleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setControlCurrentBackground((Integer) animation.getAnimatedValue());
        view.invalidate();
    }
}
