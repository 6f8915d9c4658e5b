package app.permission2;

/** The outcome of an analytics session submission. */
public final class AnalyticsEvent2 {
    public final String sessionId;
    public final long timestamp;
    public boolean sessionExpired;
    public boolean isFinal;
    public Object continuation;

    public AnalyticsEvent2(String sessionId, long timestamp) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
    }
}
