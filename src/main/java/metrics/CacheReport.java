package metrics;

import java.util.ArrayList;
import java.util.List;

/**
 * What the event store reports of itself (DataTransport's ClientMetrics): the time window, the
 * dropped events by source, the storage and the app's name.
 */
public final class CacheReport {
    public final TimeWindow timeWindow;
    public final List<Group> groups;
    public final StorageInfo storage;
    public final String name;

    public CacheReport(TimeWindow timeWindow, List<Group> groups, StorageInfo storage, String name) {
        this.timeWindow = timeWindow;
        this.groups = groups;
        this.storage = storage;
        this.name = name;
    }

    /** The drops of one source. */
    public static final class Group {
        public final String name;
        public final List<DropRecord> drops;

        public Group(String name, List<DropRecord> drops) {
            this.name = name;
            this.drops = drops;
        }
    }

    public static final class Builder {
        public TimeWindow timeWindow;
        public final List<Group> groups = new ArrayList<>();
        public StorageInfo storage;
        public String name;
    }
}
