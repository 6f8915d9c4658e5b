package app.init2;

import static org.junit.Assert.assertEquals;

import agent.SdkEventListener;
import app.config4.RecordPolicy;
import app.config4.RemoteConfig;
import app.device2.DeviceInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A loaded configuration tells the host's session callback whether the session starts. */
@RunWith(RobolectricTestRunner.class)
public class SessionStartTaskTest {
    private final List<String> told = new ArrayList<>();

    private SessionStartTask task(RemoteConfig rc, RecordPolicy policy) {
        CallbackDispatcher dispatcher = new CallbackDispatcher();
        dispatcher.primaryCallback = new SdkEventListener() {
            public void onSessionStopped() { told.add("stopped"); }
            public void onSessionInitialized() { told.add("initialized"); }
            public void onSessionExcluded(String reason, Map<String, Object> c) { told.add("excluded: " + reason); }
            public void onSessionStarted(Map<String, Object> c) { told.add("started " + c.get("warnMsg")); }
            public void onConfigurationUpdated(Map<String, Object> c) { told.add("updated"); }
            public void onSessionFailed(Throwable reason) { told.add("failed"); }
            public void onSessionWarning(String message) { told.add("warning: " + message); }
        };
        return new SessionStartTask(rc, policy, dispatcher);
    }

    @Test
    public void monitoredSessionStartsAndWarns() throws Exception {
        RemoteConfig rc = new RemoteConfig();
        rc.loadConfiguration("{\"warnMsg\":\"slow\"}", 1);
        RecordPolicy policy = new RecordPolicy(DeviceInfo.getDeviceInfo(RuntimeEnvironment.getApplication()));
        task(rc, policy).applyConfiguration(RemoteConfig.createConfigSnapshot());
        assertEquals(List.of("started slow", "warning: slow"), told);
    }

    @Test
    public void excludedSessionGivesOneReason() throws Exception {
        RemoteConfig rc = new RemoteConfig();
        RecordPolicy policy = new RecordPolicy(DeviceInfo.getDeviceInfo(RuntimeEnvironment.getApplication()));
        SessionStartTask task = task(rc, policy);
        rc.loadConfiguration("{\"monitorSessionRatio\":0,\"isDeviceMonitored\":false}", 1);
        task.applyConfiguration(RemoteConfig.createConfigSnapshot());
        rc.loadConfiguration("{\"monitorSessionRatio\":0,\"recordAndUploadPolicy\":\"WiFi\"}", 1);
        policy.applyConfiguration(RemoteConfig.createConfigSnapshot());
        task.applyConfiguration(RemoteConfig.createConfigSnapshot());
        assertEquals(List.of("excluded: Device type is filtered out due to configuration",
                "excluded: Session configured to be monitored on WiFi only"), told);
    }
}
