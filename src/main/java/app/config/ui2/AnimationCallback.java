/*
 * Animation listener that moves its overlay item to the stored end margins when an animation
 * starts, if the animated flag is set, and then has OverlayViews show or update the item through
 * the activity's view controller. The end and repeat callbacks do nothing.
 */
package app.config.ui2;

import android.view.animation.Animation;

import app.controls.OverlayViews;

/** Forwarder para el AnimationListener. */
public final class AnimationCallback implements Animation.AnimationListener {
    public final OverlayItem owner;
    public final boolean animated;
    public final int endX;
    public final int endY;

    public AnimationCallback(OverlayItem owner, boolean animated, int endX, int endY) {
        this.owner = owner;
        this.animated = animated;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // The margins are written when the animation starts, not when it ends, so the item's
        // layout holds its final position for the whole animation.
        if (animated) {
            OverlayItem os = owner;
            os.marginLeft = endX;
            os.marginTop = endY;
            OverlayViews.showOrUpdateView(os, os.activity.viewController);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
