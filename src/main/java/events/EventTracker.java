package events;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Keeps the last time recorded for each event key. */
public final class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    private final ConcurrentMap<String, Long> times = new ConcurrentHashMap<>();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public static void record(String key, long time) {
        INSTANCE.times.put(key, time);
    }
}
