package app.events;

import app.device2.DeviceIdentity;
import app.events5.ActionType;
import app.events5.EventBus2;
import app.events5.EventData;

/** A dialog popped up: an Alert event on its root view. */
public final class DialogEventHandler implements EventBus2.Listener {
    public final UserEventTracker tracker;
    public final DeviceIdentity screenNameProvider;

    public DialogEventHandler(UserEventTracker tracker, DeviceIdentity screenNameProvider) {
        this.tracker = tracker;
        this.screenNameProvider = screenNameProvider;
    }

    @Override
    public void onEvent(EventData data) {
        EventInfo eventInfo = new EventInfo(ActionType.Alert, screenNameProvider.getSessionId());
        eventInfo.anchorView = data.secondaryView;
        tracker.sendEvent(eventInfo, EventType.Dialog);
    }
}
