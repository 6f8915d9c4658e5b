/*
 * Measures a view once it is laid out and starts a zoom from a given screen rectangle to the
 * view's own position. It runs on the next pre-draw pass, turns the rectangle into start offsets
 * and scale factors in the shared ThumbnailState, and then has ZoomUtils animate.
 */
package app.transition;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ZoomOnPreDraw implements ViewTreeObserver.OnPreDrawListener {

    public final View view;
    public final ThumbnailState state;
    public final Animator.AnimatorListener listener;
    public final ZoomBounds bounds;
    public final TimeInterpolator interpolator;

    public ZoomOnPreDraw(View view, ThumbnailState state, ZoomBounds bounds, TimeInterpolator interpolator, Animator.AnimatorListener listener) {
        this.view = view;
        this.state = state;
        this.bounds = bounds;
        this.interpolator = interpolator;
        this.listener = listener;
    }

    @Override
    public boolean onPreDraw() {
        // Unregisters first, so the measurement and animation run on one pre-draw pass only.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        int[] screenLocation = new int[2];
        view.getLocationOnScreen(screenLocation);
        // Example: a rectangle left edge of 100 with the view on screen at x 40 gives a start
        // offset of 60.
        state.startX = bounds.left - screenLocation[0];
        state.startY = bounds.top - screenLocation[1];
        // Example: a rectangle 200 wide over an 800-wide view gives a start scale of 0.25.
        state.scaleX = (float) bounds.width / view.getWidth();
        state.scaleY = (float) bounds.height / view.getHeight();
        // Animates state.view, which the caller must have set; the view field here is used only
        // for measurement.
        ZoomUtils.playZoomAnimation(state, interpolator, listener);
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
