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
import agent.StartupSettings;
import analytics.events.ScreenEventFilter;
import app.agent2.EventBatcher;
import app.agent2.ServiceContext;
import app.config4.EncryptionManager;
import app.config4.RemoteConfig;
import app.device2.DeviceInfo;
import app.events5.EventBus2;
import app.events5.EventData;
import app.events5.EventStore;
import app.events5.TriggerRule;
import app.masking.LinkedTree;
import app.reporting2.ReportsDatabaseHelper;

import com.soltefen.mobile.GlassboxJob;

import identityserver.StandInServer;

import java.security.KeyPairGenerator;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * An event reaching the started agent's UserEventTracker: it runs through the capture pipeline's screen stage
 * (ScreenEventFilter, the one stage of SessionModule's pipeline in the build) into the recorder, the events5
 * EventStore that SessionModule (not in the build) would make; offline, the store keeps the encrypted record on disk.
 * The encryption keys come with the capture server's configuration (the built-in ones are hidden, empty, here).
 * A touch or key event gets its category from ClickmapProcessor, which is not in the build, so the disk backup
 * can't store one yet (SqliteEventStore reads the category): the device-stats event carries its own.
 */
@RunWith(RobolectricTestRunner.class)
public class UserEventTrackerTest {
    private StandInServer server;
    private Application app;
    private int sdk;

    static final class Agent extends AgentCore {
        @Override public LinkedTree createCapturer() {
            return new LinkedTree(new ScreenEventFilter(locator), null, new ScreenEventFilter(locator), null);
        }
        @Override public void onShutdown() { }
        @Override public void onStartup() { }
        @Override public void applyStartOptions(StartupSettings options) { }
        @Override public void reset() { }
        @Override public void onEvent(EventInfo event) { }
        @Override public TriggerRule createRecorder() {
            return new EventStore(application, appStateMonitor, new EventQueue<>(), recordPolicy, jobQueue, sessionStarter,
                    sessionScheduler, requestConfig, deviceValues, networkMonitor,
                    new AgentCore.LiteModeAction(DeviceInfo.getDeviceInfo(application), remoteConfig),
                    new ServiceContext(application), locator, new EventBatcher(globalState, null));
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        app = RuntimeEnvironment.getApplication();
        sdk = Build.VERSION.SDK_INT;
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
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        server.close();
    }

    @Test
    public void trackedEventIsRecordedInTheStore() throws Exception {
        Agent agent = new Agent();
        agent.start(new StartupSettings(false, null, app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        String key = Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        agent.sessionStarter.createSession(true).onSuccess("{\"encryptionPublicKey\":\"" + key
                + "\",\"sensitiveData\":{\"groups\":[{\"name\":\"default-enc\",\"key\":\"" + key + "\"}]}}", true);
        // RemoteConfig hands a configuration to no listener here (Config.DEPENDENCIES is empty): given as it would.
        EncryptionManager.getInstance(RemoteConfig.createConfigSnapshot());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        agent.eventBus.dispatch(EventBus2.EventType.Stats, new EventData(this));

        SQLiteDatabase db = new ReportsDatabaseHelper(app).getReadableDatabase();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "reports", "session=?", new String[] {agent.profileIdGenerator.getSessionId()}));
        db.close();
    }
}
