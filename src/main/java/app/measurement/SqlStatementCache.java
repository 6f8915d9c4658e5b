package app.measurement;

import com.google.android.gms.common.util.Clock;

/** Remembers when opening the database last failed, so that DatabaseHelper waits before trying again. */
public final class SqlStatementCache {
    public final Clock clock;
    public long lastFailureTime;

    public SqlStatementCache(Clock clock) {
        this.clock = clock;
    }
}
