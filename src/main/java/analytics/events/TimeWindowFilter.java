package analytics.events;

import android.graphics.Rect;
import android.view.View;

import app.events.EventInfo;
import app.masking.util.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.Deque;
import java.util.Iterator;

/**
 * A struggle rule over the recent events of its trigger: after dropping the events older than
 * timeWindow ms, it accepts once frameCount events are queued and evaluate agrees.
 */
public abstract class TimeWindowFilter implements StruggleProcessor.Rule {
    public final Deque<TimedTouchEvent> events;
    public final int frameCount;
    public final int timeWindow;
    public int acceptCounter;

    public TimeWindowFilter(Deque<TimedTouchEvent> events, int frameCount, int timeWindow) {
        this.events = events;
        this.frameCount = frameCount;
        this.timeWindow = timeWindow;
    }

    @Override
    public boolean accept(EventInfo event) {
        if (events == null) {
            return false;
        }
        removeExpiredEvents();
        acceptCounter = events.size();
        return acceptCounter >= frameCount && evaluate();
    }

    /** Drops the queued events older than the window. */
    public void removeExpiredEvents() {
        long now = System.currentTimeMillis();
        Iterator<TimedTouchEvent> it = events.iterator();
        while (it.hasNext()) {
            if (now - it.next().timestamp > timeWindow) {
                it.remove();
            }
        }
    }

    public abstract boolean evaluate();

    @Override
    public String toString() {
        return "{frameCount=" + frameCount + ", timeWindow=" + timeWindow + ", acceptCounter=" + acceptCounter + "}";
    }

    /** An event as the struggle queues keep it: when it came and (weakly) the view it touched. */
    public static final class TimedTouchEvent {
        public final long timestamp;
        public final WeakReference<View> viewReference;

        public TimedTouchEvent(EventInfo event) {
            this.timestamp = System.currentTimeMillis();
            this.viewReference = new WeakReference<>(event.anchorView);
        }

        /** The view's bounds on screen, empty once the view is gone. */
        public Rect getViewBounds() {
            View view = viewReference.get();
            return view == null ? new Rect() : ViewUtils.getBounds(view);
        }

        @Override
        public String toString() {
            return "TimedTouchEvent{timestamp=" + timestamp + ", view=" + viewReference.get() + "}";
        }
    }
}
