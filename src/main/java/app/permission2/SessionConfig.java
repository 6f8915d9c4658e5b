package app.permission2;

/** The session values a target evaluator works with. */
public final class SessionConfig {
    public final String sessionId;

    public SessionConfig(String sessionId) {
        this.sessionId = sessionId;
    }
}
