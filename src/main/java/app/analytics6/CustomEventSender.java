package app.analytics6;

import app.events5.EventBus2;
import app.events5.EventData;

import java.util.HashMap;
import java.util.Map;

/** A custom event that the app reports by name (MonitoringSdk.reportCustomEvent): goes on the agent's event bus. */
public final class CustomEventSender {
    public final String name;
    public final EventBus2 bus;
    public final Map<String, Object> properties;

    public CustomEventSender(String name, EventBus2 bus, HashMap properties) {
        this.name = name;
        this.bus = bus;
        this.properties = properties == null ? new HashMap<>() : properties;
    }

    public final void send() {
        bus.dispatch(EventBus2.EventType.Custom, new EventData(name, properties));
    }
}
