package metrics;

/** How many events of one source the store dropped for one reason (Play DataTransport's LogEventDropped, by how the store's steps call it). */
public final class DropRecord {
    public final long count;
    public final Reason reason;

    public DropRecord(long count, Reason reason) {
        this.count = count;
        this.reason = reason;
    }

    /** Why events were dropped; number is what the store's table keeps (LogEventDropped.Reason's numbers). */
    public enum Reason {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        STORAGE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOAD(5),
        SERVER_ERROR(6);

        public final int number;

        Reason(int number) {
            this.number = number;
        }
    }
}
