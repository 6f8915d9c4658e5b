package app.events;

import app.device2.DeviceIdentity;
import app.events5.EventBus2;
import app.events5.EventData;
import app.device2.DeviceInfo;

public final class DeviceStatsListener implements EventBus2.Listener {

    public final UserEventTracker sessionManager;
    public final DeviceIdentity idGenerator;

    public DeviceStatsListener(UserEventTracker sessionManager, DeviceIdentity idGenerator) {

        this.sessionManager = sessionManager;
        this.idGenerator = idGenerator;
    }

    @Override
    public void onEvent(EventData eventData) {
        // This EventType is app.events5.EventType, while the Metrics passed below is
        // app.events.EventType.
        EventInfo eventInfo = new EventInfo(idGenerator.getSessionId(), app.events5.EventType.deviceStats);
        eventInfo.payload = DeviceInfo.deviceInfo;
        // EventSender is an inner class, so it has to be created through this sessionManager
        // instance.
        sessionManager.new EventWorker(eventInfo, EventType.Metrics).runEvent(sessionManager.pipeline.getContent(), true);
    }

}
