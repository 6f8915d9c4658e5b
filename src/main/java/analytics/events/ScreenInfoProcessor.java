package analytics.events;

import android.app.Activity;

import app.element.ActivityTracker;
import app.element.ServiceLocator;
import app.events.EventInfo;
import app.events.EventType;

/** Gives an event that names no owner the class of the activity on top when it passes. */
public final class ScreenInfoProcessor extends BaseProcessor {
    public final ActivityTracker activityTracker;

    public ScreenInfoProcessor(ServiceLocator locator, ActivityTracker activityTracker) {
        super(locator);
        this.activityTracker = activityTracker;
    }

    @Override
    public final int handle(EventInfo eventInfo, EventType trigger) {
        if (eventInfo.ownerClass == null && activityTracker != null) {
            Activity top = activityTracker.getTopActivity();
            if (top != null) {
                eventInfo.ownerClass = top.getClass();
            }
        }
        return 2;
    }
}
