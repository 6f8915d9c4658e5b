/*
 * Calls the snackbar's h() once an animation ends, and does nothing when it starts, unlike
 * SnackbarAnimationListener.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarHideListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;
    public SnackbarHideListener(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }
    @Override
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.h();
    }
}
