package event;

import java.util.Map;

/** An event read back from the store; EntryListReader fills its builder from a row. */
public final class EventRecord extends Event {
    private final String name;
    private final Integer code;
    private final Payload payload;
    private final long eventTime;
    private final long uptime;
    private final Map<String, String> attributes;

    private EventRecord(Builder b) {
        this.name = b.name;
        this.code = b.code;
        this.payload = b.payload;
        this.eventTime = b.eventTime;
        this.uptime = b.uptime;
        this.attributes = b.attributes;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getEventTime() {
        return eventTime;
    }

    @Override
    public long getUptime() {
        return uptime;
    }

    @Override
    public Payload getPayload() {
        return payload;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public static final class Builder {
        public Map<String, String> attributes;
        public long eventTime;
        public long uptime;
        public Integer code;
        private String name;
        private Payload payload;

        public Builder setName(String name) {
            this.name = java.util.Objects.requireNonNull(name);
            return this;
        }

        public Builder setPayload(Payload payload) {
            this.payload = java.util.Objects.requireNonNull(payload);
            return this;
        }

        /** Fails, as the store's own record type does, when the name, payload or attributes are missing. */
        public EventRecord build() {
            if (name == null || payload == null || attributes == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new EventRecord(this);
        }
    }
}
