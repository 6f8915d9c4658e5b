/*
 * Drives a draggable panel: a touch listener installed on the view feeds gestures in, and the
 * controller decides where along one axis the view should come to rest and animates it there.
 * Configuration comes from a SearchState built from the event name, supplying the axis, the edge
 * orientation, two edge targets with their action codes, and an ordered list of text segments used
 * as snap points. On touch down the offset and velocity tracker are reset; a velocity is turned
 * into a SwipeState, and that state either sends the view to an edge target or walks the segments
 * to a snap point. Every move ends in animateTranslation, whose end listener receives the
 * destination's action code.
 */
package app.config.ui2;

import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import app.configuration.session.ConfigurationSession;
import app.threading.StringUtils2;
import views.BaseView2;

public final class SwipeDismissController {
    public SwipeState settledState;
    public final SearchState config;

    /**
     * The touch listener gets this controller, so construction alone wires the view to the gesture
     * handling; config is built before the listener is installed.
     */
    public SwipeDismissController(BaseView2 baseView, String eventName, ConfigurationSession sessionHandler) {
        settledState = SwipeState.NONE;
        view = baseView;
        callback = sessionHandler;
        config = new SearchState(eventName, view.getContext());
        view.setOnTouchListener(new TouchListener(this));
    }

    /**
     * UP and LEFT both use the first target and its action code, DOWN and RIGHT the second; NONE
     * leaves the view where it is.
     */
    public static void settleToState(SwipeDismissController controller) {
        if (controller.state == SwipeState.UP) {
            controller.animateToTarget(controller.config.firstTargetArgument, controller.config.firstTarget);
        } else if (controller.state == SwipeState.DOWN) {
            controller.animateToTarget(controller.config.secondTargetArgument, controller.config.secondTarget);
        } else if (controller.state == SwipeState.LEFT) {
            controller.animateToTarget(controller.config.firstTargetArgument, controller.config.firstTarget);
        } else if (controller.state == SwipeState.RIGHT) {
            controller.animateToTarget(controller.config.secondTargetArgument, controller.config.secondTarget);
        }
    }

    /**
     * Top and left panels compare the start position directly against the measured limits, while
     * bottom and right panels compare their far edge through isPastThreshold; either way the touch
     * point must also pass isWithinEdgeBounds.
     */
    public final boolean shouldDismiss(float viewPosition, SwipeState dragDirection, float initialPosition, PointF touchPoint) {
        boolean isValidSwipe = false;
        if (config.kind == Orientation.TOP || config.kind == Orientation.LEFT) {
            isValidSwipe = (dragDirection == SwipeState.RIGHT && initialPosition <= config.measureSecondary()) ||
                (dragDirection == SwipeState.LEFT && initialPosition >= config.measurePrimary()) ||
                (dragDirection == SwipeState.DOWN && initialPosition <= config.measureSecondary()) ||
                (dragDirection == SwipeState.UP && initialPosition >= config.measurePrimary());
        } else if (config.kind == Orientation.BOTTOM || config.kind == Orientation.RIGHT) {
            isValidSwipe = isPastThreshold(dragDirection, initialPosition);
        }

        return isValidSwipe && isWithinEdgeBounds(touchPoint, dragDirection);
    }

    /**
     * The far edge is the start position plus the view's size along the orientation, e.g. a bottom
     * panel starting at 300 with height 200 is checked at 500; for TOP or LEFT the position stays
     * 0.
     */
    public final boolean isPastThreshold(SwipeState dragDirection, float initialPosition) {
        float currentPosition = 0;
        if (config.kind == Orientation.BOTTOM) {
            currentPosition = initialPosition + view.getHeight();
        } else if (config.kind == Orientation.RIGHT) {
            currentPosition = initialPosition + view.getWidth();
        }

        return (dragDirection == SwipeState.RIGHT && currentPosition <= config.measureSecondary()) ||
            (dragDirection == SwipeState.LEFT && currentPosition >= config.measurePrimary()) ||
            (dragDirection == SwipeState.DOWN && currentPosition <= config.measureSecondary()) ||
            (dragDirection == SwipeState.UP && currentPosition >= config.measurePrimary());
    }

    /**
     * Allows 25 pixels of slack around the view's global visible rectangle, e.g. left 100 and
     * right 400 accept x from 75 to 425; the edge facing the drag is left open. NONE always fails.
     */
    public final boolean isWithinEdgeBounds(PointF touchPoint, SwipeState dragDirection) {
        Rect boundaryRect = new Rect();
        view.getGlobalVisibleRect(boundaryRect);

        if (dragDirection == SwipeState.UP) {
            return touchPoint.x >= boundaryRect.left - 25.0F &&
                touchPoint.x <= boundaryRect.right + 25.0F &&
                touchPoint.y <= boundaryRect.bottom + 25.0F;
        }

        if (dragDirection == SwipeState.DOWN) {
            return touchPoint.x >= boundaryRect.left - 25.0F &&
                touchPoint.x <= boundaryRect.right + 25.0F &&
                touchPoint.y >= boundaryRect.top - 25.0F;
        }

        if (dragDirection == SwipeState.RIGHT) {
            return touchPoint.x >= boundaryRect.left - 25.0F &&
                touchPoint.y >= boundaryRect.top - 25.0F &&
                touchPoint.y <= boundaryRect.bottom + 25.0F;
        }

        if (dragDirection == SwipeState.LEFT) {
            return touchPoint.x <= boundaryRect.right + 25.0F &&
                touchPoint.y >= boundaryRect.top - 25.0F &&
                touchPoint.y <= boundaryRect.bottom + 25.0F;
        }

        return false;
    }

    /**
     * A direction is returned only when the velocity on the configured axis passes 1000 in
     * magnitude and the matching side has a target or an action code; e.g. velocity.x -1500 gives
     * LEFT when the first side is configured, while -800 gives NONE.
     */
    public final SwipeState resolveDirection(PointF velocity) {
        float thresholdVelocity = 1000;

        if (config.axis == Axis.HORIZONTAL) {
            if (velocity.x < -thresholdVelocity &&
                (config.firstTarget != SwipeTarget.NONE || config.firstTargetArgument != null)) {
                return SwipeState.LEFT;
            }
            if (velocity.x > thresholdVelocity &&
                (config.secondTarget != SwipeTarget.NONE || config.secondTargetArgument != null)) {
                return SwipeState.RIGHT;
            }
        } else if (config.axis == Axis.VERTICAL) {
            if (velocity.y < -thresholdVelocity &&
                (config.firstTarget != SwipeTarget.NONE || config.firstTargetArgument != null)) {
                return SwipeState.UP;
            }
            if (velocity.y > thresholdVelocity &&
                (config.secondTarget != SwipeTarget.NONE || config.secondTargetArgument != null)) {
                return SwipeState.DOWN;
            }
        }

        return SwipeState.NONE;
    }

    /**
     * Scans segments from the last one for UP and LEFT and from the first for DOWN and RIGHT,
     * stopping at the first segment the view edge is aligned with or has not yet reached; with no
     * segments, or if the scan runs off the list, nothing animates.
     */
    public final void animateToNearestItem(SwipeState direction) {
        if (direction == SwipeState.NONE) {
            return;
        }

        int startIndex;
        int itemCount = config.segments.size();

        if (direction == SwipeState.UP || direction == SwipeState.LEFT) {
            startIndex = itemCount - 1;
        } else {
            startIndex = 0;
        }

        int index = startIndex;

        while (index >= 0 && index < itemCount) {
            TextSegment currentSegment = config.segments.get(index);
            Rect boundaryRect = new Rect();
            view.getGlobalVisibleRect(boundaryRect);

            float viewPosition = 0;

            if (config.kind == Orientation.TOP) {
                viewPosition = boundaryRect.top;
            } else if (config.kind == Orientation.BOTTOM) {
                viewPosition = boundaryRect.bottom;
            } else if (config.kind == Orientation.LEFT) {
                viewPosition = boundaryRect.left;
            } else if (config.kind == Orientation.RIGHT) {
                viewPosition = boundaryRect.right;
            }

            // The segment's measured position and tolerance define its snap window, e.g. position
            // 200 and tolerance 10 accept view edges from 190 to 210.
            float itemPosition = currentSegment.measureText();
            float tolerance = StringUtils2.parseSizeToPx(currentSegment.context, currentSegment.secondaryText, currentSegment.axis == Axis.HORIZONTAL);

            // Snap to the segment when the view edge lies within its tolerance.
            boolean isAligned = viewPosition >= itemPosition - tolerance &&
                viewPosition <= tolerance + itemPosition;
            if (isAligned) {
                animateTranslation(itemPosition, 0.25f, currentSegment.primaryText);
                break;
            }

            boolean shouldMoveNext = false;
            SwipeTarget nextTarget = null;
            if (direction == SwipeState.DOWN || direction == SwipeState.RIGHT) {
                // Going down or right, a view edge at 150 against a segment at 200 has not reached
                // it, so the segment's primary target decides the move instead of the next
                // segment.
                shouldMoveNext = viewPosition < currentSegment.measureText();
                nextTarget = currentSegment.primaryTarget;
            } else if (direction == SwipeState.UP || direction == SwipeState.LEFT) {
                shouldMoveNext = viewPosition > currentSegment.measureText();
                nextTarget = currentSegment.secondaryTarget;
            }

            if (shouldMoveNext) {
                moveToTarget(nextTarget, index);
                return;
            } else if (direction == SwipeState.UP || direction == SwipeState.LEFT) {
                index--;
            } else {
                index++;
            }
        }
    }

    /**
     * END and START go to the measured limits without an action code; PREVIOUS, NEXT, FIRST and
     * LAST pick another segment index, returning silently when none exists, and CURRENT keeps the
     * given index, which must be valid. Any other target does nothing.
     */
    public final void moveToTarget(SwipeTarget targetPosition, int segmentIndex) {
        float targetPixels = 0;

        if (targetPosition == SwipeTarget.END) {
            targetPixels = config.measurePrimary();
            animateTranslation(targetPixels, 0.25f, null);
            return;
        } else if (targetPosition == SwipeTarget.START) {
            targetPixels = config.measureSecondary();
            animateTranslation(targetPixels, 0.25f, null);
            return;
        } else if (targetPosition == SwipeTarget.PREVIOUS) {
            if (segmentIndex > 0) {
                segmentIndex = segmentIndex - 1;
            } else {
                return;
            }
        } else if (targetPosition == SwipeTarget.NEXT) {
            if (segmentIndex < config.segments.size() - 1) {
                segmentIndex = segmentIndex + 1;
            } else {
                return;
            }
        } else if (targetPosition == SwipeTarget.FIRST) {
            if (config.segments.size() > 0) {
                segmentIndex = 0;
            } else {
                return;
            }
        } else if (targetPosition == SwipeTarget.LAST) {
            if (config.segments.size() > 0) {
                segmentIndex = config.segments.size() - 1;
            } else {
                return;
            }
        } else if (targetPosition != SwipeTarget.CURRENT) {
            return;
        }

        TextSegment targetSegment = config.segments.get(segmentIndex);
        targetPixels = targetSegment.measureText();
        animateTranslation(targetPixels, 0.25f, targetSegment.primaryText);
    }

    /**
     * Only END, START, FIRST and LAST are handled here, since there is no segment index to move
     * from; the shorter 0.15 second animation carries the given action code.
     */
    public final void animateToTarget(String targetCode, SwipeTarget targetPosition) {
        float targetPixels = 0f;

        if (targetPosition == SwipeTarget.END) {
            targetPixels = config.measurePrimary();
        } else if (targetPosition == SwipeTarget.START) {
            targetPixels = config.measureSecondary();
        } else if (targetPosition == SwipeTarget.FIRST) {
            if (config.segments.size() > 0) {
                TextSegment targetSegment = config.segments.get(0);
                targetPixels = targetSegment.measureText();
            } else {
                return;
            }
        } else if (targetPosition == SwipeTarget.LAST) {
            if (config.segments.size() > 0) {
                TextSegment targetSegment = config.segments.get(config.segments.size() - 1);
                targetPixels = targetSegment.measureText();
            } else {
                return;
            }
        } else {
            return;
        }

        animateTranslation(targetPixels, 0.15f, targetCode);
    }

    /**
     * Reusing the tracker but clearing it keeps velocity from an earlier gesture out of this one;
     * dragging and state are reset so the new gesture starts undecided.
     */
    public final void onActionDown(MotionEvent tapEvent) {
        updateTouchOffset(tapEvent);

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(tapEvent);

        dragging = false;
        state = SwipeState.NONE;
    }

    public final void updateTouchOffset(MotionEvent tapEvent) {
        // Only the component along the configured axis is an offset, e.g. a view at x 50 touched
        // at raw x 120 stores -70; the other component keeps the view's current coordinate.
        touchOffset = config.axis == Axis.HORIZONTAL ? new PointF(view.getX() - tapEvent.getRawX(), view.getY()) : config.axis == Axis.VERTICAL ? new PointF(view.getX(), view.getY() - tapEvent.getRawY()) : new PointF(0, 0);
    }

    /**
     * The animator gets only a destination value, so it starts from the property's current value;
     * seconds are converted to milliseconds, e.g. 0.25 becomes 250.
     */
    public final void animateTranslation(float targetPosition, float animationSeconds, String actionCode) {
        PointF destination = config.axis == Axis.HORIZONTAL ? new PointF(targetPosition, view.getY()) : config.axis == Axis.VERTICAL ? new PointF(view.getX(), targetPosition) : new PointF(0, 0);
        String property = config.axis == Axis.HORIZONTAL ? "" : "";

        ObjectAnimator animator = ObjectAnimator
            .ofFloat(
                view,
                property,
                config.axis == Axis.HORIZONTAL ? destination.x : destination.y
            )
            .setDuration((long)(animationSeconds * 1000f));
        // The end listener receives both the controller and the action code.
        animator.addListener(new AnimationEndListener(this, actionCode));
        animator.start();
    }
    public final View view;
    public final ConfigurationSession callback;
    /**
     * Direction of the current gesture; onActionDown resets it to NONE and settleToState reads it.
     */
    public SwipeState state = SwipeState.NONE;
    /**
     * Created on the first touch down and cleared, not recreated, on later ones.
     */
    public VelocityTracker velocityTracker = null;
    public PointF touchOffset;
    public boolean dragging = false;
}
