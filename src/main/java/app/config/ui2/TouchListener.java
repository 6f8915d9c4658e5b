package app.config.ui2;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drags a swipe panel along its axis; on release a fling past the panel's bounds settles it at
 * the configured target, otherwise it snaps to the nearest segment in the drag direction.
 */
public final class TouchListener implements View.OnTouchListener {
    public final SwipeDismissController controller;

    public TouchListener(SwipeDismissController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        SwipeDismissController c = controller;
        boolean horizontal = c.config.axis == Axis.ALTERNATE;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                c.onActionDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                c.velocityTracker.addMovement(event);
                c.dragging = true;
                if (horizontal) {
                    view.setX(event.getRawX() + c.touchOffset.x);
                } else if (c.config.axis == Axis.STANDARD) {
                    view.setY(event.getRawY() + c.touchOffset.y);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!c.dragging) {
                    return false;
                }
                c.dragging = false;
                c.velocityTracker.addMovement(event);
                c.velocityTracker.computeCurrentVelocity(1000);
                PointF velocity = new PointF(c.velocityTracker.getXVelocity(), c.velocityTracker.getYVelocity());
                float position = horizontal ? view.getX() : view.getY();
                SwipeState direction = c.resolveDirection(velocity);
                if (direction != SwipeState.NONE
                        && c.shouldDismiss(position, direction, position, new PointF(event.getRawX(), event.getRawY()))) {
                    c.state = direction;
                    c.settledState = direction;
                    SwipeDismissController.settleToState(c);
                } else {
                    float speed = horizontal ? velocity.x : velocity.y;
                    c.animateToNearestItem(speed < 0 ? (horizontal ? SwipeState.LEFT : SwipeState.UP)
                            : (horizontal ? SwipeState.RIGHT : SwipeState.DOWN));
                }
                return true;
            default:
                return false;
        }
    }
}
