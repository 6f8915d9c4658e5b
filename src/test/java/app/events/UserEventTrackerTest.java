package app.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import agent.AgentCore;
import agent.MonitoringSdk;
import agent.StartupSettings;
import app.config4.Config;
import app.config4.EncryptionManager;
import app.config4.RemoteConfig;
import app.reporting2.ReportsDatabaseHelper;

import com.soltefen.mobile.GlassboxJob;

import identityserver.StandInServer;

import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * A user event on the agent that MonitoringSdk.start starts (SessionModule): UserEventTracker runs it through the
 * capture pipeline into the recorder, the events5 EventStore; offline, the store keeps the encrypted record on disk.
 * The encryption keys come with the capture server's configuration (the built-in ones are hidden, empty, here).
 */
@RunWith(RobolectricTestRunner.class)
public class UserEventTrackerTest {
    private StandInServer server;
    private Application app;
    private int sdk;
    private HashMap<?, ?> agentConfig;
    private int configVersion;
    private EncryptionManager keys;
    private HashMap keyGroups;
    private Config keyConfig;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        app = RuntimeEnvironment.getApplication();
        sdk = Build.VERSION.SDK_INT;
        // the agent's configuration and its encryption keys are process-wide: kept aside and put back after
        agentConfig = new HashMap<>(RemoteConfig.configMap);
        configVersion = RemoteConfig.version;
        keys = EncryptionManager.instance;
        if (keys != null) {
            keyGroups = keys.groupKeys;
            keyConfig = keys.config;
        }
        // the agent supports devices up to level 34
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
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
    public void backKeyIsRecordedInTheStore() throws Exception {
        MonitoringSdk.start(new StartupSettings(false, null, app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        AgentCore agent = MonitoringSdk.config;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        String key = Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        agent.sessionStarter.createSession(true).onSuccess("{\"encryptionPublicKey\":\"" + key
                + "\",\"sensitiveData\":{\"groups\":[{\"name\":\"default-enc\",\"key\":\"" + key + "\"}]}}", true);
        // RemoteConfig hands a configuration to no listener here (Config.DEPENDENCIES is empty): given as it would.
        EncryptionManager.getInstance(RemoteConfig.createConfigSnapshot());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        agent.activityHistory.onHide();

        SQLiteDatabase db = new ReportsDatabaseHelper(app).getReadableDatabase();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "reports", "session=?", new String[] {agent.profileIdGenerator.getSessionId()}));
        db.close();
    }
}
