package app.events;

import app.device2.DeviceIdentity;
import app.events5.ActionType;
import app.events5.EventBus2;
import app.events5.EventData;

/** An HTTP call the payload tracker recorded (its "rawhttp" property), timed by the call's start. */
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
        eventInfo.rawData = (net.alletro.HttpCallRecord) data.getProperty("rawhttp");
        tracker.sendEvent(eventInfo, EventType.PayLoad);
    }
}
