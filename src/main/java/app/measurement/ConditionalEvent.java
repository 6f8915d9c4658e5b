package app.measurement;

public final class ConditionalEvent {
    public boolean active;
    public final long creationTime;
    public final String name;
    public final String origin;
    public final boolean triggerEnabled;
    public final long timeToLive;

    public ConditionalEvent(String name, String origin, long creationTime, boolean triggerEnabled, long timeToLive) {
        this.name = name;
        this.origin = origin;
        this.creationTime = creationTime;
        this.active = false;
        this.triggerEnabled = triggerEnabled;
        this.timeToLive = timeToLive;
    }

    public ConditionalEvent(String name, String origin, long creationTime) {
        this(name, origin, creationTime, false, 0);
    }
}
