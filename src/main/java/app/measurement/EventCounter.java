package app.measurement;

/** One audience's evaluation state for an app: ConsentCache keeps one per audience id. */
public final class EventCounter {
    public final ConsentCache owner;
    public final String appId;

    public EventCounter(ConsentCache owner, String appId) {
        this.owner = owner;
        this.appId = appId;
    }
}
