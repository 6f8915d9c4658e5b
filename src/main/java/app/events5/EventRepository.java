package app.events5;

import java.util.ArrayList;
import java.util.List;

/** The session's recorded bus events; a restarted session starts with none. */
public final class EventRepository {
    public final EventBusImpl eventBus;
    public final List<EventData> events = new ArrayList<>();

    public EventRepository(EventBusImpl eventBus) {
        this.eventBus = eventBus;
    }

    public synchronized void record(EventData data) {
        events.add(data);
    }

    public synchronized void clearEvents() {
        events.clear();
    }
}
