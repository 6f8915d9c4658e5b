package app.config5;

/** One session: its index, start time, id and the id of the first session. */
public final class Callbacks {
    public final int sessionIndex;
    public final long startTime;
    public final String sessionId;
    public final String firstSessionId;

    public Callbacks(int sessionIndex, long startTime, String sessionId, String firstSessionId) {
        this.sessionIndex = sessionIndex;
        this.startTime = startTime;
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
    }
}
