package app.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import agent.AgentRule;
import app.events.ExtendedEvent;
import app.events5.EventStore;
import app.events5.EventType;
import app.reporting2.SqliteEventStore;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A fatal crash in a monitored session while the device is offline (agent.SessionCaptureTest takes one to the capture
 * server): the agent's crash handler reports it on the bus, and the store's termination flow keeps it in the event
 * database, as a crash report, for the next dispatch.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTerminationFlowTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Test
    public void offlineCrashIsKeptAsACrashReport() throws Exception {
        shadowOf(agentRule.app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        EventStore store = (EventStore) agentRule.start(null).activityHistory.eventStore;
        shadowOf((ConnectivityManager) agentRule.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        List<ExtendedEvent> kept = SqliteEventStore.readEvents(
                store.eventStorage.dbHelper.getReadableDatabase().query("reports", null, null, null, null, null, null));
        assertEquals(1, kept.size());
        assertEquals(EventType.crashReport, kept.get(0).getEventType());
        assertTrue(agentRule.server.reports().isEmpty());
    }
}
