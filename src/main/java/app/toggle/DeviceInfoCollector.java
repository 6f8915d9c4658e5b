package app.toggle;

import android.animation.ValueAnimator;

/** Animation step of a toggle view: sets the control's current border colour. */
public final class DeviceInfoCollector implements ValueAnimator.AnimatorUpdateListener {

    public final ToggleView view;

    public DeviceInfoCollector(ToggleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setControlCurrentBorderColor((Integer) animation.getAnimatedValue());
        view.invalidate();
    }
}
