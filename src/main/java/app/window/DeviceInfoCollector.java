package app.window;

import android.content.Context;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.events5.ActionType;
import trackers.Trackers;

/** The touch and gesture detectors of a hooked window: taps, long presses and swipes go to the tracker. */
public class DeviceInfoCollector implements CaptureComponent {
    public final GestureDetector touchDetector;
    public final GestureDetector gestureDetector;

    public DeviceInfoCollector(Context context, final Trackers.ActiveTracker tracker, final View root) {
        touchDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                TouchEvent.Source source = sourceOf(e);
                tracker.onTouchEvent(source, source, ActionType.Tap, root);
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                TouchEvent.Source source = sourceOf(e);
                tracker.onTouchEvent(source, source, ActionType.LongPress, root);
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                tracker.onTouchChanged(sourceOf(e2), ActionType.Swipe, root);
                return false;
            }
        });
    }

    static TouchEvent.Source sourceOf(MotionEvent e) {
        return new TouchEvent.Source(new Point[]{new Point((int) e.getRawX(), (int) e.getRawY())}, 1);
    }
}
