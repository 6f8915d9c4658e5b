package app.events5;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.agent.SessionListener;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.element.ServiceLocator;

/**
 * The session's recorded bus events; a restarted session starts with none, and so does a stopped
 * agent (the agent's onOpen).
 */
public final class EventRepository implements ConfigConsumer, SessionListener {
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

    @Override
    public void onOpen() {
        clearEvents();
    }

    @Override
    public void onEvent(ServiceLocator locator) {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void applyConfiguration(Config config) {
    }

    @Override
    public HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }
}
