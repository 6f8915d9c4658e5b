package app.toggle;

import android.animation.ValueAnimator;

/** Animation step of a toggle view: sets the box's current border colour. */
public final class ScanHost implements ValueAnimator.AnimatorUpdateListener {

    public final ToggleView view;

    public ScanHost(ToggleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setBoxCurrentBorderColor((Integer) animation.getAnimatedValue());
        view.invalidate();
    }
}
