package app.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.content.ComponentName;

import app.model.Mode;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The upload scheduler's config (JobSchedulerUploader hands each job to it): the job's latency backs off
 * with the attempt, waits for the store's next call time, stops at the priority's longest delay, and the
 * job asks for the conditions the priority names.
 */
@RunWith(RobolectricTestRunner.class)
public class CountReadingTest {

    private static final long NOW = 1_000_000L;

    private static TransportContext config(long delay, long maxDelay, EnumSet<CountReading.Entry> flags) {
        Map<Mode, CountReading.Snapshot> priorities = new HashMap<>();
        for (Mode mode : Mode.values()) {
            priorities.put(mode, new PersistedEvent(delay, maxDelay, flags));
        }
        return new TransportContext(() -> NOW, priorities);
    }

    private static JobInfo configured(TransportContext config, long nextCall, int attempt) {
        JobInfo.Builder builder = new JobInfo.Builder(1, new ComponentName("pkg", "cls"));
        return config.configureJob(builder, Mode.FIRST, nextCall, attempt).build();
    }

    @Test
    public void theFirstAttemptWaitsTheBaseDelayAndAskedConditions() {
        JobInfo job = configured(config(30_000, 86_400_000, EnumSet.of(CountReading.Entry.NETWORK_UNMETERED,
                CountReading.Entry.DEVICE_CHARGING)), 0, 1);
        assertEquals(30_000, job.getMinLatencyMillis());
        assertEquals(JobInfo.NETWORK_TYPE_UNMETERED, job.getNetworkType());
        assertTrue(job.isRequireCharging());
        assertFalse(job.isRequireDeviceIdle());
    }

    @Test
    public void laterAttemptsBackOffUpToTheLongestDelay() {
        EnumSet<CountReading.Entry> none = EnumSet.noneOf(CountReading.Entry.class);
        // third attempt: 3^2 times the base delay
        JobInfo third = configured(config(30_000, 86_400_000, none), 0, 3);
        assertEquals(270_000, third.getMinLatencyMillis());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, third.getNetworkType());
        // never past the priority's longest delay
        assertEquals(100_000, configured(config(30_000, 100_000, none), 0, 3).getMinLatencyMillis());
    }

    @Test
    public void aNextCallTimeLaterThanTheBackOffIsWaitedFor() {
        JobInfo job = configured(config(30_000, 86_400_000, EnumSet.noneOf(CountReading.Entry.class)), NOW + 500_000, 1);
        assertEquals(500_000, job.getMinLatencyMillis());
    }
}
