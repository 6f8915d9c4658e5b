package app.scheduler;

import java.util.Map;
import java.util.Set;

import app.clock.Clock2;
import app.model.Mode;

/**
 * The upload scheduler's configuration (DataTransport's SchedulerConfig in this copy): the clock and,
 * per priority, a {@link Snapshot} of its delays and job flags. TransportContext is its value class.
 */
public abstract class CountReading {

    public abstract Clock2 backend();

    public abstract Map<Mode, Snapshot> priorities();

    /** The delay settings of one priority; PersistedEvent is its value class. */
    public abstract static class Snapshot {

        public abstract long timestamp();

        public abstract long uptime();

        public abstract Set<Entry> payloadSet();

        public abstract static class Builder {
        }
    }

    /** The conditions that a scheduled upload job asks for. */
    public enum Entry {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }
}
