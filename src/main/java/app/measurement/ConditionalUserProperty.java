/*
 * Immutable value record whose constructor uses Preconditions to reject a null or empty origin or
 * name and a null value, while source may be null and timestamp is stored without any check.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A named value together with its origin, source and timestamp.
 */
public final class ConditionalUserProperty {

    public final String origin;
    public final String source;
    public final String name;
    public final long timestamp;
    public final Object value;

    public ConditionalUserProperty(String origin, String source, String name, long timestamp, Object value) {
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotNull(value);
        this.origin = origin;
        this.source = source;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
