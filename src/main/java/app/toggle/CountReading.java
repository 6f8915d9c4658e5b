package app.toggle;

import android.animation.ValueAnimator;

/** Animation step of a toggle view: moves the control to the current x. */
public final class CountReading implements ValueAnimator.AnimatorUpdateListener {

    public final ToggleView view;

    public CountReading(ToggleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setControlCurrentPositionX((Float) animation.getAnimatedValue());
        view.invalidate();
    }
}
