package events;

import app.api.request.ApiRequests;

/** The event store that ServiceHub binds to one configuration name. */
public final class EventStore {
    public final Object name;
    public final Object config;

    public EventStore(String name, ApiRequests config) {
        this.name = name;
        this.config = config;
    }
}
