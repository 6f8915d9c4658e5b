package app.config.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.controls.AppContext;

/** Runs a swipe panel's action, if it has one, once the panel has moved to its target. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final SwipeDismissController controller;
    public final String actionCode;

    public AnimationEndListener(SwipeDismissController controller, String actionCode) {
        this.controller = controller;
        this.actionCode = actionCode;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (actionCode != null && !actionCode.isEmpty()) {
            AppContext.getInstance().runAction(actionCode, controller.callback);
        }
    }
}
