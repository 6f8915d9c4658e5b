package app.events;

import app.device2.DeviceIdentity;
import app.events5.ActionType;
import app.events5.EventBus2;
import app.events5.EventData;

/** A custom event that the app reported by name. */
public final class CustomEventHandler implements EventBus2.Listener {
    public final UserEventTracker tracker;
    public final DeviceIdentity screenNameProvider;

    public CustomEventHandler(UserEventTracker tracker, DeviceIdentity screenNameProvider) {
        this.tracker = tracker;
        this.screenNameProvider = screenNameProvider;
    }

    @Override
    public void onEvent(EventData data) {
        EventInfo eventInfo = new EventInfo((ActionType) null, screenNameProvider.getSessionId());
        eventInfo.message = data.name;
        eventInfo.customData = data.properties;
        tracker.sendEvent(eventInfo, EventType.Custom);
    }
}
