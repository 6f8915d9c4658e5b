package app.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import adapter.WebViewAdapter;

import agent.AgentCore;
import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;
import app.reporting2.ReportsDatabaseHelper;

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
        AgentRule.receiveKeys(agent);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        agent.activityHistory.onHide();

        SQLiteDatabase db = new ReportsDatabaseHelper(app).getReadableDatabase();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "reports", "session=?", new String[] {agent.profileIdGenerator.getSessionId()}));
        db.close();
    }

    /** A page's DOM event, reported through the bridge that WebViewAdapter gives each web view, is recorded too. */
    @Test
    public void webViewsDomEventIsRecordedInTheStore() throws Exception {
        Application app = agentRule.app;
        MonitoringSdk.start(new StartupSettings(false, null, app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        AgentCore agent = MonitoringSdk.config;
        AgentRule.receiveKeys(agent);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WebViewAdapter adapter = (WebViewAdapter) agent.sensorRecorder.findAdapter(WebView.class);

        // the DOM event's keys are hidden (empty) here: an empty object parses to a DOM event with no fields
        adapter.new JsBridge(new WebView(app), agent.webViewTracker).onEvent("{}");

        // the tracker hands the event to the agent's scheduler
        SQLiteDatabase db = new ReportsDatabaseHelper(app).getReadableDatabase();
        long stored = 0;
        for (int i = 0; i < 50 && stored == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            stored = DatabaseUtils.queryNumEntries(db, "reports", "session=?", new String[] {agent.profileIdGenerator.getSessionId()});
        }
        db.close();
        assertEquals(1, stored);
    }
}
