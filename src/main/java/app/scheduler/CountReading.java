package app.scheduler;

import android.app.job.JobInfo;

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

    /**
     * How long to wait before the upload's next attempt: the priority's delay grown exponentially with
     * the attempt, at least until the store's next call time, at most the priority's longest delay.
     */
    public final long getDelay(Mode priority, long minTimestamp, int attemptNumber) {
        long timeDiff = minTimestamp - backend().now();
        Snapshot config = priorities().get(priority);
        return Math.min(Math.max(backoff(attemptNumber, config.timestamp()), timeDiff), config.uptime());
    }

    private static long backoff(int attemptNumber, long delta) {
        int attemptCoefficient = attemptNumber - 1;
        long deltaCoefficient = delta > 1 ? delta : 2;
        return (long) (Math.pow(3, attemptCoefficient) * delta
                * Math.max(1, Math.log(10000) / Math.log(deltaCoefficient * attemptCoefficient)));
    }

    /** Sets the job's latency (getDelay) and the conditions that the priority asks for. */
    public final JobInfo.Builder configureJob(JobInfo.Builder builder, Mode priority, long minTimestamp, int attemptNumber) {
        builder.setMinimumLatency(getDelay(priority, minTimestamp, attemptNumber));
        Set<Entry> flags = priorities().get(priority).payloadSet();
        builder.setRequiredNetworkType(flags.contains(Entry.NETWORK_UNMETERED)
                ? JobInfo.NETWORK_TYPE_UNMETERED : JobInfo.NETWORK_TYPE_ANY);
        if (flags.contains(Entry.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(Entry.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        return builder;
    }

    /**
     * The delay settings of one priority; PersistedEvent is its value class. timestamp() is the base
     * delay (ms), uptime() the longest delay, payloadSet() the job's conditions.
     */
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
