package event;

import java.util.Map;

/** One event the store keeps (DataTransport's EventInternal, by how the store's steps call it): its source name, times, payload, code and attributes. */
public abstract class Event implements telemetry.PageInfo {

    public abstract String getName();

    public abstract long getEventTime();

    public abstract long getUptime();

    public abstract Payload getPayload();

    public abstract Integer getCode();

    public abstract Map<String, String> getAttributes();
}
