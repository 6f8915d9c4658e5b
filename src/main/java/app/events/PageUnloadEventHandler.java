package app.events;

import app.device2.DeviceIdentity;
import app.events5.ActionType;
import app.events5.EventBus2;
import app.events5.EventData;

/** A web page was unloaded. */
public final class PageUnloadEventHandler implements EventBus2.Listener {
    public final UserEventTracker tracker;
    public final DeviceIdentity screenNameProvider;

    public PageUnloadEventHandler(UserEventTracker tracker, DeviceIdentity screenNameProvider) {
        this.tracker = tracker;
        this.screenNameProvider = screenNameProvider;
    }

    @Override
    public void onEvent(EventData data) {
        EventInfo eventInfo = new EventInfo(ActionType.PageUnload, screenNameProvider.getSessionId());
        eventInfo.anchorView = data.view;
        tracker.sendEvent(eventInfo, EventType.PageUnload);
    }
}
