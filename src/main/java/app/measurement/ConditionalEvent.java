/*
 * Screen record holding name, class, id, a manual flag and a timestamp, plus one mutable active
 * flag that starts false; the three-argument constructor defaults manual to false and timestamp to
 * 0.
 */
package app.measurement;

public final class ConditionalEvent {
    public boolean active;
    public final long screenId;
    public final String screenName;
    public final String screenClass;
    public final boolean manual;
    public final long timestamp;

    public ConditionalEvent(String screenName, String screenClass, long screenId, boolean manual, long timestamp) {
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.screenId = screenId;
        this.active = false;
        this.manual = manual;
        this.timestamp = timestamp;
    }

    public ConditionalEvent(String screenName, String screenClass, long screenId) {
        this(screenName, screenClass, screenId, false, 0);
    }
}
