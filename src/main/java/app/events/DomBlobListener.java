package app.events;

import app.device2.DeviceIdentity;
import app.events5.EventBus2;
import app.events5.EventData;
import webview.client.WebRequest;

public final class DomBlobListener implements EventBus2.Listener {

    public final UserEventTracker sessionManager;
    public final DeviceIdentity idGenerator;

    public DomBlobListener(UserEventTracker sessionManager, DeviceIdentity idGenerator) {

        this.sessionManager = sessionManager;
        this.idGenerator = idGenerator;
    }

    @Override
    public void onEvent(EventData eventData) {
        UserEventTracker.LOG.log('d', "On dom blob event");
        // The "dom" property must be a WebRequest or null; any other type throws
        // ClassCastException here.
        EventInfo domEventInfo = new EventInfo(idGenerator.getSessionId(),(WebRequest) eventData.getProperty("dom"));
        // DOM blobs are sent with type View.
        sessionManager.sendEvent(domEventInfo, EventType.View);
    }
}
