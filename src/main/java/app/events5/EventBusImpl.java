package app.events5;

import app.agent.SessionListener;
import app.element.ServiceLocator;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * EventBus2 that calls each listener of the type, in the order they were added, on the
 * dispatching thread. A stopped agent (the agent's onOpen) leaves it with no listeners.
 */
public final class EventBusImpl implements EventBus2, SessionListener {
    public final Map<EventType, List<Listener>> listeners = new EnumMap<>(EventType.class);

    @Override
    public final synchronized void addListener(EventType type, Listener listener) {
        List<Listener> list = listeners.get(type);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(type, list);
        }
        list.add(listener);
    }

    @Override
    public final void dispatch(EventType type, EventData data) {
        final List<Listener> list;
        synchronized (this) {
            list = listeners.get(type);
        }
        if (list != null) {
            for (Listener listener : list) {
                listener.onEvent(data);
            }
        }
    }

    @Override
    public final synchronized void onOpen() {
        listeners.clear();
    }

    @Override
    public final void onEvent(ServiceLocator locator) {
    }

    @Override
    public final void onClose() {
    }
}
