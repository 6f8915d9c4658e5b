package app.toggle;

import android.animation.ValueAnimator;

/** Animation step of a toggle view: sets the box's current background colour. */
public final class Callback implements ValueAnimator.AnimatorUpdateListener {

    public final ToggleView view;

    public Callback(ToggleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setBoxCurrentBackground((Integer) animation.getAnimatedValue());
        view.invalidate();
    }
}
