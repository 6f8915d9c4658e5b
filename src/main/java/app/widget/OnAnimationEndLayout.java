/*
 * Fixed-size layout that passes the view's animation-end event on to a listener set through
 * setOnAnimationEnd.
 */
package app.widget;

import net.dorlevan.VTCommonActivity;

public final class OnAnimationEndLayout extends FixedSizeLayout {
    public OnAnimationEnd animationListener;

    public OnAnimationEndLayout(VTCommonActivity tvtCommonActivity) {
        super(tvtCommonActivity);
    }

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        // There is no null check, so a listener must be set before any animation on this layout
        // ends.
        animationListener.onEnd();
    }

    public interface OnAnimationEnd {
        void onEnd();
    }

    public void setOnAnimationEnd(OnAnimationEnd animationListener) {
        this.animationListener = animationListener;
    }
}
