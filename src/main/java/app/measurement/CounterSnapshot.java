/*
 * An immutable snapshot of a named counter with its origin, times, session ids and consent; the
 * with methods produce changed copies. The main constructor requires a non-empty name and origin
 * and four non-negative longs, otherwise it throws. It stores parameter value in count, timeout in
 * timestamp and startValue in value.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class CounterSnapshot {

    public final String name;
    public final String origin;
    public final long count;
    public final long lastTimestamp;
    public final long timestamp;
    public final long value;
    public final Long sessionId;

    public final Long previousSessionId;
    public final Long firstSessionId;
    public final Boolean consent;
    public final long sampleRate;


    public CounterSnapshot(String name, String origin, long value) {
        // Only the last argument is kept, in the value field; all counts and times are zero and
        // the nullable fields are null.
        this(name, origin, 0, 0, 0, value, 0, null, null, null, null);
    }

    public CounterSnapshot(String name, String origin,
                           long value, long timeout, long lastTimestamp,
                           long startValue, long sampleRate, Long sessionId,
                           Long previousSessionId, Long firstSessionId,
                           Boolean consent) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkArgument(value >= 0);
        Preconditions.checkArgument(timeout >= 0);
        Preconditions.checkArgument(lastTimestamp >= 0);
        Preconditions.checkArgument(sampleRate >= 0);
        this.name = name;
        this.origin = origin;
        this.count = value;
        this.timestamp = timeout;
        this.lastTimestamp = lastTimestamp;
        this.value = startValue;
        this.sampleRate = sampleRate;
        this.sessionId = sessionId;
        this.previousSessionId = previousSessionId;
        this.firstSessionId = firstSessionId;
        this.consent = consent;
    }

    /**
     * The first argument becomes sampleRate and the second becomes sessionId; every other field is
     * copied. A negative first argument fails the sampleRate check.
     */
    public final CounterSnapshot withTimes(long timestamp, long count) {
        return new CounterSnapshot(
                this.name, origin, this.count, this.timestamp, this.lastTimestamp,
                value, timestamp, count, this.previousSessionId,
                this.firstSessionId, this.consent);
    }

    /**
     * A {@code false} consent is stored as {@code null}.
     */
    public final CounterSnapshot withSession(Long sessionId, Long firstSessionId, Boolean consent) {
        // The given sessionId is stored as previousSessionId while the current sessionId is kept,
        // and firstSessionId is replaced.
        Boolean C = consent;
        if (C != null && !C) {
            C = null;
        }

        return new CounterSnapshot(
                name, origin, count, timestamp, lastTimestamp,
                value, sampleRate, this.sessionId, sessionId,
                firstSessionId, C);
    }
}
