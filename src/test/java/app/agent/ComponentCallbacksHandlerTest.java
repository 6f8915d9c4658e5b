package app.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;

import agent.AgentCore;
import agent.MonitoringSdk;
import agent.StartupSettings;
import app.config4.Config;
import app.config4.EncryptionManager;
import app.config4.RemoteConfig;
import app.element.ActivityTracker;
import app.events5.EventBus2;

import com.soltefen.mobile.GlassboxJob;

import identityserver.StandInServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The component and activity callbacks that MonitoringSdk.start registers for its agent: each visit of the app ends in one background report. */
@RunWith(RobolectricTestRunner.class)
public class ComponentCallbacksHandlerTest {
    private StandInServer server;
    private Application app;
    private int sdk;
    private ActivityTracker tracker;
    private HashMap<?, ?> agentConfig;
    private int configVersion;
    private EncryptionManager keys;
    private HashMap keyGroups;
    private Config keyConfig;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        // the app's activity tracker, the agent's configuration and its keys are process-wide: this agent starts
        // with a fresh tracker, and all three are put back after
        tracker = ActivityTracker.instance;
        ActivityTracker.instance = null;
        agentConfig = new HashMap<>(RemoteConfig.configMap);
        configVersion = RemoteConfig.version;
        keys = EncryptionManager.instance;
        if (keys != null) {
            keyGroups = keys.groupKeys;
            keyConfig = keys.config;
        }
        app = RuntimeEnvironment.getApplication();
        sdk = Build.VERSION.SDK_INT;
        // the agent supports devices up to level 34
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
        shadowOf(app).grantPermissions("android.permission.INTERNET");
        ServiceInfo info = new ServiceInfo();
        info.packageName = app.getPackageName();
        info.name = GlassboxJob.class.getName();
        info.processName = app.getPackageName();
        info.metaData = new Bundle();
        info.metaData.putString("url", server.url());
        info.metaData.putString("appid", "0123abcd-0123-4567-89ab-0123456789ab");
        shadowOf(app.getPackageManager()).addOrUpdateService(info);
        shadowOf(app.getPackageManager()).addIntentFilterForService(new ComponentName(app, GlassboxJob.class), new IntentFilter());
    }

    @After
    public void tearDown() throws Exception {
        if (MonitoringSdk.config.initialized) {
            MonitoringSdk.config.shutdown();
        }
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        server.close();
        ActivityTracker.instance = tracker;
        RemoteConfig.configMap.clear();
        RemoteConfig.configMap.putAll((HashMap) agentConfig);
        RemoteConfig.version = configVersion;
        EncryptionManager.instance = keys;
        if (keys != null) {
            keys.groupKeys = keyGroups;
            keys.config = keyConfig;
        }
    }

    @Test
    public void appGoingToTheBackgroundIsReportedOncePerVisit() throws Exception {
        MonitoringSdk.start(new StartupSettings(false, null, app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        AgentCore agent = MonitoringSdk.config;
        List<Object> reported = new ArrayList<>();
        agent.eventBus.addListener(EventBus2.EventType.Background, data -> reported.add(data.source));

        Robolectric.buildActivity(Activity.class).setup();
        assertFalse(agent.appStateMonitor.detached);
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertTrue(agent.appStateMonitor.detached);
        assertEquals(1, reported.size());

        // back in the foreground, then away again
        Robolectric.buildActivity(Activity.class).setup();
        assertFalse(agent.appStateMonitor.detached);
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(List.of("AppBackground", "AppBackground"), reported);
    }
}
