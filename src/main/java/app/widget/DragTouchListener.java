/*
 * Lets a view be dragged by touch inside a box set by minX..maxX and minY..maxY, then snaps it to
 * an edge or back to its origin when the finger lifts. A down event records where the finger and
 * the view started, each move repositions the view from that anchor, and an up or cancel starts
 * 300 ms animations towards the chosen snap point. Bounds are measured relative to
 * offsetX/offsetY, so offset plus zero is the rest position. An optional DragCallback hears about
 * overscroll and the end of the settle animation.
 */
package app.widget;

import android.view.MotionEvent;
import android.view.View;

import animation.ViewProxy;

import app.animation.Animation2;
import app.animation.PropertyAnimator;
import app.core.ConfigurationProcessor;
import app.view.BaseView2;

import java.util.ArrayList;

public final class DragTouchListener implements View.OnTouchListener {
    public final View view;
    /**
     * Raw screen coordinates of the finger at the last down event; each later move measures its
     * distance from these.
     */
    public float touchDownRawX;
    public float touchDownRawY;
    /**
     * View position at the last down event, in the same absolute coordinates the view is placed
     * with, not relative to the offset.
     */
    public float downViewX;
    public float downViewY;
    /**
     * Drag limits relative to offsetX/offsetY; they default to zero, which pins the view at the
     * offset until they are set.
     */
    public int maxX;
    public int maxY;
    public int minX;
    public int minY;
    /**
     * Rest origin of the view; positions are compared to min/max after subtracting it and placed
     * after adding it back.
     */
    public float offsetX;
    public float offsetY;
    /**
     * True from a down event until the drag moves far enough, and decides whether lifting the
     * finger counts as a click.
     */
    public boolean clickPending = false;
    public DragCallback callback;

    /**
     * Registers itself as the view's touch listener; without a callback, overscroll and
     * animation-end notifications are skipped.
     */
    public DragTouchListener(final BaseView2 view) {
        this.view = view;
        view.setOnTouchListener(this);
    }

    public DragTouchListener(final BaseView2 view, final DragCallback callback) {
        this.view = view;
        view.setOnTouchListener(this);
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownRawX = event.getRawX();
                touchDownRawY = event.getRawY();
                float viewX = 0.0F;
                // When ViewProxy is active, the on-screen x is the proxy's translation plus the
                // view's left edge; if the wrapped view is gone, x stays 0.
                if (ViewProxy.needsProxy) {
                    final ViewProxy helper = ViewProxy.wrap(this.view);
                    final View target = helper.viewRef.get();
                    if (target != null)
                        viewX = helper.translationX + target.getLeft();
                } else {
                    viewX = this.view.getX();
                }
                downViewX = viewX;
                downViewY = ConfigurationProcessor.getViewTop(this.view);
                clickPending = true;
                return true;

            case MotionEvent.ACTION_MOVE:
                // New position relative to the offset: start position minus offset plus finger
                // travel since down.
                final float pureNewX = this.downViewX - offsetX + event.getRawX() - touchDownRawX;
                final float pureNewY = downViewY - offsetY + event.getRawY() - touchDownRawY;
                float newX = pureNewX;
                float newY = pureNewY;

                // The unclamped absolute x goes to the callback, to onOverscrollLeft when negative
                // and to onOverscrollRight when positive, before clamping to the limits.
                final float realX = newX + offsetX;
                if (realX < 0 && callback != null)
                    callback.onOverscrollLeft(realX);
                final float realX2 = newX + offsetX;

                if (realX2 > 0 && callback != null)
                    callback.onOverscrollRight(realX2);

                if (newX < minX)
                    newX = minX;
                else if (newX > maxX)
                    newX = this.maxX;

                if (newY < minY)
                    newY = minY;
                else if (newY > maxY)
                    newY = this.maxY;

                final boolean useHelper = ViewProxy.needsProxy;
                final float targetViewX = newX + offsetX;
                // Through the proxy, the target absolute x becomes a translation from the view's
                // left edge, written only when it changed so no redundant update runs.
                if (useHelper) {
                    final ViewProxy helper = ViewProxy.wrap(this.view);
                    final View target = helper.viewRef.get();
                    if (target != null) {
                        final float translationX = targetViewX - target.getLeft();
                        if (helper.translationX != translationX) {
                            helper.beforeUpdate();
                            helper.translationX = translationX;
                            helper.afterUpdate();
                        }
                    }
                } else {
                    this.view.setX(targetViewX);
                }
                final float targetViewY = newY + offsetY;
                if (useHelper) {
                    final ViewProxy helper = ViewProxy.wrap(this.view);
                    final View target = helper.viewRef.get();
                    if (target != null) {
                        final float translationY = targetViewY - target.getTop();
                        if (helper.translationY != translationY) {
                            helper.beforeUpdate();
                            helper.translationY = translationY;
                            helper.afterUpdate();
                        }
                    }
                } else {
                    this.view.setY(targetViewY);
                }

                // Once downViewX and the clamped newX, or their y counterparts, differ by more
                // than 15 pixels, lifting the finger no longer performs a click.
                if (Math.abs(downViewX - newX) > 15 ||
                        Math.abs(downViewY - newY) > 15)
                    clickPending = false;

                return true;

            case MotionEvent.ACTION_UP:
                if (clickPending)
                    view.performClick();
                // fall through: an up event settles the view like a cancel does

            case MotionEvent.ACTION_CANCEL:
                // The release position is recomputed from the up/cancel event itself and clamped
                // the same way as during a move.
                final float pureNewX2 = downViewX - offsetX + event.getRawX() - touchDownRawX;
                final float pureNewY2 = downViewY - offsetY + event.getRawY() - touchDownRawY;
                float newX2 = pureNewX2;
                float newY2 = pureNewY2;

                if (pureNewX2 < minX)
                    newX2 = minX;
                else if (pureNewX2 > maxX)
                    newX2 = this.maxX;

                if (pureNewY2 < minY)
                    newY2 = minY;
                else if (pureNewY2 > maxY)
                    newY2 = this.maxY;

                float targetX = 0;
                float targetY = 0;

                // Snap rule: past half the limit on either side goes to that limit, anything else
                // goes back to 0. With minX -200 and maxX 200, a release at -120 (below -100)
                // snaps to -200, while -80 returns to 0.
                if (newX2 < 0 && newX2 < minX / 2.0F)
                    targetX = minX;
                else if (newX2 > 0 && newX2 > maxX / 2.0F)
                    targetX = maxX;

                if (newY2 < 0 && newY2 < minY / 2.0F)
                    targetY = minY;
                else if (newY2 > 0 && newY2 > maxY / 2.0F)
                    targetY = maxY;

                // Snap targets are relative, so the offset is added back to get the absolute x and
                // y the animators set.
                float[] arrayX = new float[]{targetX + offsetX};
                float[] arrayY = new float[]{targetY + offsetY};
                final PropertyAnimator animationX = new PropertyAnimator(view, "x");
                animationX.setValues(arrayX);
                final PropertyAnimator animationY = new PropertyAnimator(view, "y");
                animationY.setValues(arrayY);

                animationX.duration = 300;
                animationX.start();
                animationY.duration = 300;
                animationY.start();
                // Only the x animation gets the listener; both run for the same 300 ms, so its end
                // stands for the whole settle.
                final Animation2.AnimationListener listener = new Animation2.AnimationListener() {
                    @Override
                    public void onAnimationStart() {
                    }

                    @Override
                    public void onAnimationEnd() {
                        // Both settle notifications fire in this order, and only when a callback
                        // was supplied.
                        DragCallback localCallback = callback;
                        if (localCallback != null) {
                            localCallback.onAnimationFinished();
                            callback.onAnimationSettled();
                        }
                    }

                    @Override
                    public void onAnimationCancel() {
                    }
                };
                if (animationX.listeners == null)
                    animationX.listeners = new ArrayList<>();
                animationX.listeners.add(listener);
                return true;
        }

        // Other actions, such as extra pointers, are not consumed.
        return false;
    }
}
