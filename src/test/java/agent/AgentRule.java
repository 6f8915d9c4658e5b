package agent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;

import app.agent.AppConfigManager;
import app.config4.Config;
import app.config4.EncryptionManager;
import app.config4.RemoteConfig;
import app.element.ActivityTracker;

import com.soltefen.mobile.GlassboxJob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import scheduler.SessionEvents;
import scheduler.TaskScheduler;
import standin.CaptureServer;

/**
 * What a start of the capture agent needs: its job service declared with the capture server's url (the stand-in
 * CaptureServer, which serves server.configuration) and the app id, INTERNET granted, a level-34 device (the newest
 * the agent supports). The agent's configuration, its keys, the app's activity tracker, its crash handler and the
 * configuration fetch's gate are process-wide: each test starts with a fresh tracker, an open gate and the keys of
 * MonitoringSdk's agent as EncryptionManager's instance, and all are put back after, once MonitoringSdk's agent is
 * shut down (a fetch task that ends in an exception never opens the gate again).
 */
public final class AgentRule implements TestRule {
    public CaptureServer server;
    public Application app;
    private int sdk;
    private ActivityTracker tracker;
    private Thread.UncaughtExceptionHandler appHandler;
    private boolean fetching;
    private HashMap<?, ?> agentConfig;
    private int configVersion;
    private Keys savedKeys;
    private Keys savedAgentKeys;

    /** An encryption manager's keys as they were. */
    private static final class Keys {
        final EncryptionManager manager;
        final HashMap groups;
        final Config config;

        Keys(EncryptionManager manager) {
            this.manager = manager;
            this.groups = manager == null ? null : manager.groupKeys;
            this.config = manager == null ? null : manager.config;
        }

        void putBack() {
            if (manager != null) {
                manager.groupKeys = groups;
                manager.config = config;
            }
        }
    }

    /**
     * Starts the agent as a host does (MonitoringSdk.start) and waits for the start's fetch of the capture server's
     * configuration, which the session applies when it comes.
     */
    public AgentCore start(JSONObject userProperties) throws Exception {
        MonitoringSdk.start(new StartupSettings(false, userProperties, app, new ArrayList()));
        awaitFetch();
        ShadowLooper.idleMainLooper();
        return MonitoringSdk.config;
    }

    /** Waits for the session's fetch task, the agent's Service task when the start has just scheduled it. */
    private static void awaitFetch() throws Exception {
        TaskScheduler scheduler = MonitoringSdk.config.sessionScheduler;
        Future<?> fetch = scheduler == null ? null : scheduler.pending.get(SessionEvents.SessionEventType.Service);
        if (fetch != null && !fetch.isCancelled()) {
            fetch.get(20, TimeUnit.SECONDS);
        }
    }

    @Override
    public Statement apply(Statement test, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                before();
                try {
                    test.evaluate();
                } finally {
                    after();
                }
            }
        };
    }

    private void before() throws Exception {
        server = new CaptureServer();
        tracker = ActivityTracker.instance;
        appHandler = Thread.getDefaultUncaughtExceptionHandler();
        ActivityTracker.instance = null;
        fetching = AppConfigManager.fetchInProgress.getAndSet(false);
        agentConfig = new HashMap<>(RemoteConfig.configMap);
        configVersion = RemoteConfig.version;
        savedKeys = new Keys(EncryptionManager.instance);
        // as in an app process, MonitoringSdk's agent (made once per process) and EncryptionManager.getInstance share one manager
        savedAgentKeys = new Keys(MonitoringSdk.config.globalState);
        EncryptionManager.instance = savedAgentKeys.manager;
        app = RuntimeEnvironment.getApplication();
        sdk = Build.VERSION.SDK_INT;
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

    private void after() throws Exception {
        try {
            // a fetch that ended after the test would apply its answer to the next test's session
            awaitFetch();
            if (MonitoringSdk.config.initialized) {
                MonitoringSdk.config.shutdown();
            }
            // what the session's dispatch task does once the queue is empty, done now, so that none of this session's
            // tasks runs into the next test's session of the same agent (MonitoringSdk's is made once per process)
            new QueueDepletedListener(MonitoringSdk.config).onDispatch();
            MonitoringSdk.setSessionCallback(null);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            server.close();
            ActivityTracker.instance = tracker;
            Thread.setDefaultUncaughtExceptionHandler(appHandler);
            AppConfigManager.fetchInProgress.set(fetching);
            RemoteConfig.configMap.clear();
            RemoteConfig.configMap.putAll((HashMap) agentConfig);
            RemoteConfig.version = configVersion;
            EncryptionManager.instance = savedKeys.manager;
            savedAgentKeys.putBack();
            savedKeys.putBack();
        }
    }
}
