/*
 * Animator listener that calls into the snackbar at both ends of an animation. At start it casts
 * the snackbar's d to SnackbarContentLayout and calls a(); at end it calls h().
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;
    public SnackbarAnimationListener(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }
    @Override
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.h();
    }
    /**
     * Throws ClassCastException if d is not a SnackbarContentLayout.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        ((SnackbarContentLayout) this.snackbar.d).a();
    }
}
