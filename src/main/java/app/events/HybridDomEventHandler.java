package app.events;

import app.device2.DeviceIdentity;
import app.events5.ActionType;
import app.events5.EventBus2;
import app.events5.EventData;
import webview.client.DomEvent;

/**
 * A web view's DOM event, as WebViewAdapter's bridge dispatches it: the web view is the event's view and the DOM
 * event its "dom" property (events without one are dropped: the web event's time is the DOM event's).
 */
public final class HybridDomEventHandler implements EventBus2.Listener {
    public final UserEventTracker tracker;
    public final DeviceIdentity screenNameProvider;

    public HybridDomEventHandler(UserEventTracker tracker, DeviceIdentity screenNameProvider) {
        this.tracker = tracker;
        this.screenNameProvider = screenNameProvider;
    }

    @Override
    public void onEvent(EventData data) {
        EventInfo eventInfo = new EventInfo(ActionType.NonNative, screenNameProvider.getSessionId());
        eventInfo.anchorView = data.view;
        Object dom = data.getProperty("dom");
        eventInfo.touchInfo = dom instanceof DomEvent ? (DomEvent) dom : null;
        if (eventInfo.touchInfo == null) {
            return;
        }
        tracker.sendEvent(eventInfo, EventType.Web);
    }
}
