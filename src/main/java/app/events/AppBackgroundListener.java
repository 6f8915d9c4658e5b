package app.events;

import app.device2.DeviceIdentity;
import app.events5.ActionType;
import app.events5.EventBus2;
import app.events5.EventData;

public final class AppBackgroundListener implements EventBus2.Listener {

    public final UserEventTracker sessionManager;
    public final DeviceIdentity idGenerator;

    public AppBackgroundListener(UserEventTracker sessionManager, DeviceIdentity idGenerator) {

        this.sessionManager = sessionManager;
        this.idGenerator = idGenerator;
    }

    /**
     * The event data is ignored; every call records one AppBackground event for the session id
     * current at that moment.
     */
    @Override
    public void onEvent(EventData data) {
        UserEventTracker.LOG.log('d', "On AppBackground event");
        EventInfo appBackgroundActivity = new EventInfo(ActionType.Background, idGenerator.getSessionId());
        sessionManager.processEvent(EventType.AppBackground, appBackgroundActivity, false);
    }
}
