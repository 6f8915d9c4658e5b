package agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;

import org.robolectric.RuntimeEnvironment;

import app.agent.AgentSessionManager;
import app.agent.CrashHandler;
import app.agent2.ConfigClientFactory;
import app.config4.Config;
import app.events5.TriggerRule;
import app.masking.LinkedTree;

import com.soltefen.mobile.GlassboxJob;

import identityserver.StandInServer;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import tasks.ErrorCodeException;

/** The agent's start as MonitoringSdk.start hands it on: AgentCore.start(settings). */
@RunWith(RobolectricTestRunner.class)
public class MonitoringStartTest {
    private StandInServer server;
    private Application app;
    private int sdk;

    /** A bare agent (MonitoringSdkTest starts MonitoringSdk's own, SessionModule): the abstract steps do nothing here. */
    static final class Agent extends AgentCore {
        @Override public LinkedTree createCapturer() { return null; }
        @Override public void onShutdown() { }
        @Override public void onStartup() { }
        @Override public void applyStartOptions(StartupSettings options) { }
        @Override public void reset() { }
        @Override public void onEvent(app.events.EventInfo event) { }
        @Override public TriggerRule createRecorder() {
            return new TriggerRule() {
                @Override public Pair getPendingBatchInfo() { return null; }
                @Override public boolean isBatchReportingEnabled() { return false; }
                @Override public void applyConfiguration(Config config) { }
                @Override public HashSet getDependencies() { return new HashSet(); }
            };
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        app = RuntimeEnvironment.getApplication();
        sdk = Build.VERSION.SDK_INT;
        // the agent supports devices up to level 34
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
        shadowOf(app).grantPermissions("android.permission.INTERNET");
    }

    @After
    public void tearDown() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        server.close();
    }

    /** The agent's job service with its manifest meta-data, the capture server's URL among them. */
    private void declareJobService(String url) {
        ServiceInfo info = new ServiceInfo();
        info.packageName = app.getPackageName();
        info.name = GlassboxJob.class.getName();
        info.processName = app.getPackageName();
        info.metaData = new Bundle();
        info.metaData.putString("url", url);
        info.metaData.putString("appid", "0123abcd-0123-4567-89ab-0123456789ab");
        ComponentName name = new ComponentName(app, GlassboxJob.class);
        shadowOf(app.getPackageManager()).addOrUpdateService(info);
        shadowOf(app.getPackageManager()).addIntentFilterForService(name, new IntentFilter());
    }

    private Agent startAgent() throws Exception {
        declareJobService(server.url());
        Agent agent = new Agent();
        agent.start(new StartupSettings(false, null, app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        return agent;
    }

    /** The session manager the start creates applies the capture server's answer. */
    @Test
    public void sessionManagerAppliesTheServersConfiguration() throws Exception {
        Agent agent = startAgent();
        AgentSessionManager manager = agent.sessionStarter.createSession(true);
        manager.onSuccess("{\"monitorSession\":true}", true);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertEquals("{\"monitorSession\":true}",
                app.getSharedPreferences("SoltefenConfiguration.xml", 0).getString("soltefen_configuration", null));
        assertTrue(agent.initialized);
    }

    @Test
    public void startWiresTheAgentAndFetchesItsConfiguration() throws Exception {
        Agent agent = startAgent();
        assertTrue(agent.initialized);
        assertEquals(GlassboxJob.class, agent.configuration.backgroundService);
        assertNotNull(agent.locator.getService(26));
        // the client the configuration fetch builds from the agent's metadata reaches the capture server
        String answer = ConfigClientFactory.create(agent.requestConfig, agent.locator).fetchKeyConfig();
        assertTrue(answer, answer.contains("/thickclient/key/"));
    }
}
