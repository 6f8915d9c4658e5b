package app.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.util.Base64;

import agent.AgentCore;
import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;
import app.config4.EncryptionManager;
import app.config4.RemoteConfig;
import app.reporting2.ReportsDatabaseHelper;

import java.security.KeyPairGenerator;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A user event on the agent that MonitoringSdk.start starts (SessionModule): UserEventTracker runs it through the
 * capture pipeline into the recorder, the events5 EventStore; offline, the store keeps the encrypted record on disk.
 * The encryption keys come with the capture server's configuration (the built-in ones are hidden, empty, here).
 */
@RunWith(RobolectricTestRunner.class)
public class UserEventTrackerTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Before
    public void setUp() {
        shadowOf(agentRule.app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
    }

    @Test
    public void backKeyIsRecordedInTheStore() throws Exception {
        Application app = agentRule.app;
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
