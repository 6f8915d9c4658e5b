/*
 * Runs a 400 ms decelerating ValueAnimator whose values are used as zoom levels. On each frame
 * FlingListener writes the new zoom into the PdfView and shifts its offsets around a fixed pivot
 * point. When the animation ends, the listener refreshes the view and schedules the scroll handle
 * to hide. startFling and stop both cancel the current animator and force the OverScroller to
 * finish, so only one animator drives the zoom at a time.
 */
package app.pdf;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import app.scroll.PageScrollHandle;

/**
 *  Animates the zoom of the view around a point.
 */
public final class ScrollAnimator {
    public final PdfView view;
    public ValueAnimator animator;
    public final OverScroller scroller;
    public boolean animating = false;

    /**
     * Constructor.
     */
    public ScrollAnimator(final PdfView pdfView) {
        view = pdfView;
        scroller = new OverScroller(pdfView.getContext());
    }

    public final class FlingListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
        public final float startX, startY;

        /**
         * Constructor.
         */
        public FlingListener(float startX, float startY) {
            this.startX = startX;
            this.startY = startY;
        }

        /**
         * Apply the animated zoom, scaling the offsets so that the point stays in place.
         */
        @Override
        public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
            // The zoom before this frame must be nonzero, because ds is the ratio of the new zoom
            // to the old one. Example: zoom going from 1 to 2 with pivot x 100 and offsetX 0 gives
            // ds 2 and a new x offset of 100 - 200 + 0 = -100.
            final float i = (float) valueAnimator.getAnimatedValue();
            final PointF pivot = new PointF(startX, startY);
            final float ds = i / view.zoom;
            view.zoom = i;
            final float dx = view.offsetX * ds;
            final float dy = view.offsetY * ds;
            final float x = pivot.x;
            final float y = pivot.y;
            view.moveTo(x - x * ds + dx, y - ds * y + dy, true);
        }

        /**
         * On animation complete.
         */
        @Override
        public final void onAnimationEnd(Animator animation) {
            view.refresh();
            // The handle is cast to PageScrollHandle, so a handle of any other type throws here;
            // its hide runnable is posted 1000 ms later. A ValueAnimator also calls onAnimationEnd
            // after stop cancels it, so this refresh runs in that case too.
            if (view.getScrollHandle() != null) {
                final PageScrollHandle handle = (PageScrollHandle) view.getScrollHandle();
                handle.hideHandler.postDelayed(handle.hideRunnable, 1000L);
            }
        }

        @Override
        public final void onAnimationCancel(Animator animation) {
            /* do nothing */
        }

        @Override
        public final void onAnimationStart(Animator animation) {
            /* do nothing */
        }

        @Override
        public final void onAnimationRepeat(Animator animation) {
            /* do nothing */
        }
    }

    /**
     * Start animating the zoom from velocityX to velocityY around (startX, startY).
     */
    public final void startFling(final float startX, final float startY, final float velocityX, final float velocityY) {
        // Cancelling first keeps an earlier animator from writing zoom alongside the new one.
        stop();
        animator = ValueAnimator.ofFloat(velocityX, velocityY);
        animator.setInterpolator(new DecelerateInterpolator());
        final FlingListener flingListener = new FlingListener(startX, startY);
        animator.addUpdateListener(flingListener);
        animator.addListener(flingListener);
        animator.setDuration(400);
        animator.start();
    }

    /**
     * Stop
     */
    public final void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animating = false;
        scroller.forceFinished(true);
    }
}
