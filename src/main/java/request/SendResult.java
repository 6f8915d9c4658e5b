package request;

/** Result of one agent request: success, the response body, and whether it may be retried. */
public final class SendResult {
    /** Returned when a request failed in a way that a later attempt may fix. */
    public static final SendResult FALLBACK = new SendResult(false);

    public final boolean success;
    public final String body;
    public boolean terminal;
    /** What the request sent: events completed, time taken in ms, bytes; and data the server added. */
    public int completedEvents;
    public int duration;
    public int size;
    public String customData;

    public SendResult(boolean success) {
        this(success, null);
    }

    public SendResult(boolean success, String body) {
        this.success = success;
        this.body = body;
    }
}
