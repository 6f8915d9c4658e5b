package agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import app.config4.RemoteConfiguration;
import app.events.ExtendedEvent;
import app.events5.EventStore;
import app.events5.EventType;
import app.reporting2.SqliteEventStore;
import app.telemetry2.JsonUtils;

import com.soltefen.mobile.GlassboxJob;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A session as the app runs it: MonitoringSdk.start, the capture server's keys, a screen the app opens and what
 * happens on it. The capture server (outside code) is played by a local server that keeps what it is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionCaptureTest {
    private final List<JSONObject> reports = new CopyOnWriteArrayList<>();
    private final HttpServer capture = captureServer();
    @Rule public final AgentRule agentRule = new AgentRule()
            .withUrl("http://127.0.0.1:" + capture.getAddress().getPort() + "/");

    /** A screen with one button that nobody listens to. */
    public static final class Screen extends Activity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            LinearLayout layout = new LinearLayout(this);
            layout.addView(new Button(this), new LinearLayout.LayoutParams(300, 200));
            setContentView(layout);
        }
    }

    private HttpServer captureServer() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (exchange.getRequestURI().getPath().contains("/report/")) {
                    try {
                        reports.add(new JSONObject(body));
                    } catch (org.json.JSONException e) {
                        throw new java.io.IOException(e);
                    }
                }
                exchange.sendResponseHeaders(200, 2);
                exchange.getResponseBody().write("{}".getBytes(StandardCharsets.UTF_8));
                exchange.close();
            });
            server.start();
            return server;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void startSession() throws Exception {
        shadowOf(agentRule.app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        MonitoringSdk.start(new StartupSettings(false, null, agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        AgentRule.receiveKeys(MonitoringSdk.config);
    }

    @After
    public void stopServer() {
        capture.stop(0);
    }

    /**
     * The agent's periodic dispatch, run now: the queued events go to the job service (GlassboxJob), which sends them to
     * the capture server; a next batch waits for the job's answer.
     */
    private void dispatch() {
        AgentCore agent = MonitoringSdk.config;
        if (agent.transport.pendingCallbacks.get(0) != null) {
            return;
        }
        agent.dataSender.run();
        for (Intent work = shadowOf(agentRule.app).getNextStartedService(); work != null; work = shadowOf(agentRule.app).getNextStartedService()) {
            if (work.getIntExtra("Request", -1) == 0) {
                Robolectric.setupService(GlassboxJob.class).onHandleWork(work);
            }
        }
    }

    private JSONObject report(String action) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (JSONObject report : reports) {
                if (action.equals(report.getJSONObject("userEvent").getString("action"))) {
                    return report;
                }
            }
            ShadowLooper.idleMainLooper();
            dispatch();
            Thread.sleep(50);
        }
        throw new AssertionError("no " + action + " among " + reports);
    }

    /** The opened screen and a tap on its button reach the capture server; the tap is a dead click. */
    @Test
    public void screenAndDeadClickReachTheCaptureServer() throws Exception {
        Window window = Robolectric.buildActivity(Screen.class).setup().get().getWindow();
        long now = SystemClock.uptimeMillis();
        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));

        assertEquals("Screen", report("View Loaded").getJSONObject("userEvent").getJSONObject("control").getString("applicationPage"));
        JSONObject tap = report("Tap");
        assertEquals("Button", tap.getJSONObject("userEvent").getJSONObject("control").getString("className"));
        assertEquals("DEAD_CLICK", tap.getJSONObject("struggle").getString("type"));
    }

    /**
     * A crash that reaches the agent's handler (installed by the session start) goes through the pipeline's crash
     * stage to the store's termination flow; offline, the flow keeps it in the event database, as a crash report, for
     * the next dispatch. The store is given its configuration as the agent would (its dependency set is hidden, empty,
     * here), without the disk backup's crawl, which would move the kept crash on to the event queue at once.
     */
    @Test
    public void anUncaughtCrashIsKeptAsACrashReport() throws Exception {
        EventStore store = (EventStore) MonitoringSdk.config.activityHistory.eventStore;
        store.applyConfiguration(new RemoteConfiguration(JsonUtils.parseJsonMap("{\"diskBackup\":false}"), 1));
        shadowOf((ConnectivityManager) agentRule.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        List<ExtendedEvent> kept = SqliteEventStore.readEvents(
                store.eventStorage.dbHelper.getReadableDatabase().query("reports", null, null, null, null, null, null));
        assertEquals(1, kept.size());
        assertEquals(EventType.crashReport, kept.get(0).getEventType());
        assertTrue(reports.isEmpty());
    }
}
