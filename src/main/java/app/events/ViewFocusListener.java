/*
 * Turns a view focus-change bus event into a SetText event anchored on the event's view and
 * processes it immediately on the calling thread as a View event.
 */
package app.events;

import app.device2.DeviceIdentity;
import app.events5.ActionType;
import app.events5.EventBus2;
import app.events5.EventData;

public final class ViewFocusListener implements EventBus2.Listener {

    public final UserEventTracker tracker;
    public final DeviceIdentity screenNameProvider;

    public ViewFocusListener(UserEventTracker tracker, DeviceIdentity screenNameProvider) {
        this.tracker = tracker;
        this.screenNameProvider = screenNameProvider;
    }

    @Override
    public void onEvent(EventData event) {
        UserEventTracker.LOG.logMessage('d', "On Event for event %s", event.name);
        EventInfo eventInfo = new EventInfo(ActionType.SetText, screenNameProvider.getSessionId());
        eventInfo.anchorView = event.view;
        // FocusTime is used only when it is a Long; any other value, or none, leaves timestampMs
        // unset.
        if (event.getProperty("FocusTime") instanceof Long) {
            eventInfo.timestampMs = (Long) event.getProperty("FocusTime");
        }
        tracker.processEvent(EventType.View, eventInfo, false);
    }
}
