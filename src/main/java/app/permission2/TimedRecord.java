/*
 * Holds a fixed creation time plus a mutable label and expiry.
 */
package app.permission2;

public final class TimedRecord {
    public final long createdAt;
    public String label;
    public long expiry;

    public TimedRecord(Long createdAt) {
        this.createdAt = createdAt;
    }
}
