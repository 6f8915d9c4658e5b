/*
 * Calls the snackbar's g() when an animation ends.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarShowListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;
    /**
     * The int argument is neither stored nor read.
     */
    public SnackbarShowListener(BaseTransientBottomBar snackbar, int unused) {
        this.snackbar = snackbar;
    }
    @Override
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.g();
    }
}
