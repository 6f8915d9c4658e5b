package app.events;

import app.events5.EventBus2;
import app.events5.EventData;

/** The app named the screen it starts: the name becomes the current screen. */
public final class StartScreenNameHandler implements EventBus2.Listener {
    public final UserEventTracker tracker;

    public StartScreenNameHandler(UserEventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onEvent(EventData data) {
        tracker.traceRecorder.trackScreen(data.name);
    }
}
