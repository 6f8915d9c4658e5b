package events;

/** The time that an event took, under its key. */
public final class EventTiming {

    public final String key;
    public final long time;

    public EventTiming(String key, long time) {
        this.key = key;
        this.time = time;
    }
}
