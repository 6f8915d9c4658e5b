package app.events;

import app.device2.DeviceIdentity;
import app.events5.ActionType;
import app.events5.EventBus2;
import app.events5.EventData;

/** A payload the app reported: its properties, stamped with the time it came. */
public final class PayloadEventHandler implements EventBus2.Listener {
    public final UserEventTracker tracker;
    public final DeviceIdentity screenNameProvider;

    public PayloadEventHandler(UserEventTracker tracker, DeviceIdentity screenNameProvider) {
        this.tracker = tracker;
        this.screenNameProvider = screenNameProvider;
    }

    @Override
    public void onEvent(EventData data) {
        EventInfo eventInfo = new EventInfo((ActionType) null, screenNameProvider.getSessionId());
        eventInfo.rawData = new EventInfo.RawData(System.currentTimeMillis(), data.properties);
        tracker.sendEvent(eventInfo, EventType.PayLoad);
    }
}
