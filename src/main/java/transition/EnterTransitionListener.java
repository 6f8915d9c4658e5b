package transition;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs an enter transition once the view is laid out, just before it is first drawn: the target
 * view animates from where the starting screen showed it (TransitionExtras) to its own place, over
 * the target's duration, and the listener hears the animation's end. The starting bounds are not
 * known here (see TransitionExtras), so the view stays where it is laid out while the animation
 * runs.
 */
public class EnterTransitionListener implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final TransitionTarget target;
    private final TimeInterpolator interpolator;
    private final Animator.AnimatorListener listener;

    public EnterTransitionListener(View view, TransitionTarget target, TransitionExtras extras,
            TimeInterpolator interpolator, Animator.AnimatorListener listener) {
        this.view = view;
        this.target = target;
        this.interpolator = interpolator;
        this.listener = listener;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        target.view.animate()
                .setDuration(target.duration)
                .setInterpolator(interpolator)
                .setListener(listener)
                .start();
        return true;
    }
}
