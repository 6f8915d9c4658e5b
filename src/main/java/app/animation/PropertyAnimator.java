package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import java.util.ArrayList;

/**
 * Animates a float property of a target to the values set (a renamed NineOldAndroids ObjectAnimator): on
 * start it hands on to the platform's ObjectAnimator, with its duration, and tells its listeners.
 */
public final class PropertyAnimator {

    public final Object target;
    public final String propertyName;
    public float[] values;
    public long duration = 300;
    public ArrayList<Animation2.AnimationListener> listeners;

    public PropertyAnimator(Object target, String propertyName) {
        this.target = target;
        this.propertyName = propertyName;
    }

    public void setValues(float[] values) {
        this.values = values;
    }

    public void start() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, propertyName, values);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (Animation2.AnimationListener listener : current()) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (Animation2.AnimationListener listener : current()) {
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                for (Animation2.AnimationListener listener : current()) {
                    listener.onAnimationCancel();
                }
            }
        });
        animator.start();
    }

    private ArrayList<Animation2.AnimationListener> current() {
        return listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
    }
}
