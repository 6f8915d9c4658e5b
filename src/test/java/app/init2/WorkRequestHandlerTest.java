package app.init2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import agent.MonitoringJobService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import app.agent2.AgentMetadata;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Work requests reaching the agent's job service are answered through their ResultReceiver. */
@RunWith(RobolectricTestRunner.class)
public class WorkRequestHandlerTest {
    private int code;
    private Bundle answer;

    private Intent request(int type, boolean withMetadata) {
        Intent intent = new Intent();
        intent.putExtra("Request", type);
        intent.putParcelableArrayListExtra("events", new ArrayList<>());
        intent.putExtra("receiver", new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle data) {
                code = resultCode;
                answer = data;
            }
        });
        if (withMetadata) {
            intent.putExtra("agentMetadata", new AgentMetadata("acct", "1.0", "p1", true, "env", "dev", "i1", false, null));
        }
        return intent;
    }

    @Test
    public void jobServiceAnswersTheRequest() {
        MonitoringJobService service = Robolectric.setupService(MonitoringJobService.class);
        service.onHandleWork(request(0, true));
        ShadowLooper.idleMainLooper();
        assertEquals(85492, code);
        assertEquals(0, answer.getInt("Request"));
        assertEquals(true, answer.containsKey("result"));
    }

    @Test
    public void requestWithoutMetadataFailsWithItsType() {
        MonitoringJobService service = Robolectric.setupService(MonitoringJobService.class);
        service.onHandleWork(request(2, false));
        ShadowLooper.idleMainLooper();
        assertEquals(85492, code);
        assertEquals(2, answer.getInt("Request"));
        assertFalse(answer.getBoolean("result"));
    }

    @Test
    public void incompleteStoredEventRequestFailsWithItsType() {
        MonitoringJobService service = Robolectric.setupService(MonitoringJobService.class);
        service.onHandleWork(request(1, true));
        ShadowLooper.idleMainLooper();
        assertEquals(85492, code);
        assertEquals(1, answer.getInt("Request"));
        assertFalse(answer.getBoolean("result"));
    }

    @Test
    public void incompleteStoredEventRequestIsDropped() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        WorkRequestHandler handler = new WorkRequestHandler(context);
        // This copy's built-in public keys are empty, so the first EncryptionManager.getInstance
        // throws (later calls skip the unchanged keys): the store is given here instead.
        handler.eventStore = new app.reporting2.SqliteEventStore(
                new app.reporting2.ReportsDatabaseHelper(context), new app.config4.EncryptionManager(), 500);
        Map<String, Object> map = new HashMap<>();
        map.put("Request", 1);
        map.put("event_ids", new ArrayList<>());
        assertNull(handler.processRequest(map));
        map.put("event_ids", java.util.Arrays.asList(1, 2));
        assertNull(handler.processRequest(map));
        map.put("session", "s1");
        assertEquals(0, handler.processRequest(map).items.size());
    }
}
