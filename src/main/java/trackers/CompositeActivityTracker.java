package trackers;

import android.view.View;

import app.events5.ActionType;
import app.window.TouchEvent;
import app.window.TouchTarget;

/** Hands each touch on to every tracker, in order. */
public final class CompositeActivityTracker implements Trackers.ActiveTracker {
    public final Trackers.ActiveTracker[] trackers;

    public CompositeActivityTracker(Trackers.ActiveTracker[] trackers) {
        this.trackers = trackers;
    }

    @Override
    public void onTouchEvent(TouchTarget touchTarget, TouchEvent.Source source, ActionType actionType, View touchedView) {
        for (Trackers.ActiveTracker tracker : trackers) {
            tracker.onTouchEvent(touchTarget, source, actionType, touchedView);
        }
    }

    @Override
    public void onTouchChanged(TouchEvent.Source source, ActionType actionType, View touchedView) {
        for (Trackers.ActiveTracker tracker : trackers) {
            tracker.onTouchChanged(source, actionType, touchedView);
        }
    }
}
