package app.init2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import agent.AgentRule;
import agent.MonitoringSdk;
import agent.SdkEventListener;
import agent.StartupSettings;

import com.soltefen.mobile.GlassboxJob;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import tasks.ErrorCodeException;

/** The SDK's start checks, as the agent's start (MonitoringSdk.start, AgentCore.start) runs them on the job service's meta-data. */
@RunWith(RobolectricTestRunner.class)
public class AppBootstrapTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    private void meta(String key, String value) throws Exception {
        PackageManager pm = agentRule.app.getPackageManager();
        ServiceInfo info = pm.getServiceInfo(new ComponentName(agentRule.app, GlassboxJob.class), PackageManager.GET_META_DATA);
        info.metaData.putString(key, value);
        shadowOf(pm).addOrUpdateService(info);
    }

    private void start() throws Exception {
        MonitoringSdk.start(new StartupSettings(false, null, agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void allChecksPassAndCuidJoinsTheStoredUrl() throws Exception {
        meta("CUID", "user1");
        start();
        assertTrue(MonitoringSdk.config.initialized);
        assertEquals(agentRule.server.url() + "/user1", MonitoringSdk.config.configuration.getMetadata("url"));
    }

    @Test
    public void firstFailingCheckStopsTheStartAndLeavesUrl() throws Exception {
        meta("CUID", "abc");
        assertEquals(3, assertThrows(ErrorCodeException.class, this::start).code);
        assertFalse(MonitoringSdk.config.initialized);
        assertEquals(agentRule.server.url(), MonitoringSdk.config.configuration.getMetadata("url"));
    }

    @Test
    public void optedOutUserIsToldTheSessionIsExcluded() throws Exception {
        agentRule.app.getSharedPreferences("SoltefenConfiguration.xml", 0).edit().putBoolean("optOut", true).commit();
        List<String> excluded = new ArrayList<>();
        MonitoringSdk.setSessionCallback(new SdkEventListener() {
            public void onSessionStopped() { }
            public void onSessionInitialized() { }
            public void onSessionExcluded(String reason, Map<String, Object> c) { excluded.add(reason); }
            public void onSessionStarted(Map<String, Object> c) { }
            public void onConfigurationUpdated(Map<String, Object> c) { }
            public void onSessionFailed(Throwable reason) { }
            public void onSessionWarning(String message) { }
        });
        try {
            start();
            assertEquals(List.of("User has opted out from Session monitoring"), excluded);
            assertTrue(MonitoringSdk.config.started);
            assertFalse(MonitoringSdk.config.initialized);
        } finally {
            // the agent is process-wide: an excluded start is not shut down
            MonitoringSdk.config.started = false;
        }
    }
}
