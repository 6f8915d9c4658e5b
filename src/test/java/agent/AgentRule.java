package agent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;

import app.config4.Config;
import app.config4.EncryptionManager;
import app.config4.RemoteConfig;
import app.element.ActivityTracker;

import com.soltefen.mobile.GlassboxJob;

import identityserver.StandInServer;

import java.util.HashMap;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * What a start of the capture agent needs: its job service declared with the capture server's url and the app id,
 * INTERNET granted, a level-34 device (the newest the agent supports). The agent's configuration, its keys and the
 * app's activity tracker are process-wide: each test starts with a fresh tracker and with the keys of MonitoringSdk's
 * agent as EncryptionManager's instance, and all three are put back after, once MonitoringSdk's agent is shut down.
 */
public final class AgentRule implements TestRule {
    public StandInServer server;
    public Application app;
    private final Bundle metaData = new Bundle();
    private int sdk;
    private ActivityTracker tracker;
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

    /** A further meta-data switch of the job service. */
    public AgentRule with(String key, boolean value) {
        metaData.putBoolean(key, value);
        return this;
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
        server = new StandInServer();
        tracker = ActivityTracker.instance;
        ActivityTracker.instance = null;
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
        info.metaData = new Bundle(metaData);
        info.metaData.putString("url", server.url());
        info.metaData.putString("appid", "0123abcd-0123-4567-89ab-0123456789ab");
        shadowOf(app.getPackageManager()).addOrUpdateService(info);
        shadowOf(app.getPackageManager()).addIntentFilterForService(new ComponentName(app, GlassboxJob.class), new IntentFilter());
    }

    private void after() throws Exception {
        try {
            if (MonitoringSdk.config.initialized) {
                MonitoringSdk.config.shutdown();
            }
            MonitoringSdk.setSessionCallback(null);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            server.close();
            ActivityTracker.instance = tracker;
            RemoteConfig.configMap.clear();
            RemoteConfig.configMap.putAll((HashMap) agentConfig);
            RemoteConfig.version = configVersion;
            EncryptionManager.instance = savedKeys.manager;
            savedAgentKeys.putBack();
            savedKeys.putBack();
        }
    }
}
