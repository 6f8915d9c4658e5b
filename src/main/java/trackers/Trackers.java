package trackers;

import android.view.View;

import app.events5.ActionType;
import app.window.TouchEvent;
import app.window.TouchTarget;

/** The trackers that hooked windows report touches to. */
public final class Trackers {
    private Trackers() {
    }

    public interface ActiveTracker {
        void onTouchEvent(TouchTarget touchTarget, TouchEvent.Source source, ActionType actionType, View touchedView);

        void onTouchChanged(TouchEvent.Source source, ActionType actionType, View touchedView);
    }
}
