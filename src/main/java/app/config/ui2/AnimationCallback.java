package app.config.ui2;

import android.view.animation.Animation;

import app.controls.OverlayViews;

/** Forwarder para el AnimationListener. */
public final class AnimationCallback implements Animation.AnimationListener {
    public final PositionedElement owner;
    public final boolean animated;
    public final int endX;
    public final int endY;

    public AnimationCallback(PositionedElement owner, boolean animated, int endX, int endY) {
        this.owner = owner;
        this.animated = animated;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (animated) {
            PositionedElement os = owner;
            os.positionX = endX;
            os.positionY = endY;
            OverlayViews.showOrUpdateView(os, os.anchor.container);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
