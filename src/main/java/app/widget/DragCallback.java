/*
 * Receives unclamped overscroll positions during a drag and two notifications once the settling
 * animation ends.
 */
package app.widget;

public interface DragCallback {
    void onOverscrollLeft(float x);

    void onOverscrollRight(float x);

    void onAnimationFinished();

    void onAnimationSettled();
}
