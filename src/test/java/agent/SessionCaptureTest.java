package agent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A session as the app runs it: MonitoringSdk.start with no user properties, the capture server's configuration (the
 * stand-in CaptureServer), screens the app opens and what happens on them. The served configuration has the agent
 * send its reports from its own thread (threadExecutor), as the job service would, and every second, and turns on
 * the clickmap (left unnamed, it is on for one session in five).
 */
@RunWith(RobolectricTestRunner.class)
public class SessionCaptureTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    /** A screen with one button that nobody listens to. */
    public static class Screen extends Activity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            LinearLayout layout = new LinearLayout(this);
            layout.addView(new Button(this), new LinearLayout.LayoutParams(300, 200));
            setContentView(layout);
        }
    }

    /** A second screen. */
    public static final class Second extends Screen {
    }

    /** Opens the screen and taps its button. */
    private void openAndTap(Class<? extends Activity> screen) {
        Window window = Robolectric.buildActivity(screen).setup().get().getWindow();
        long now = SystemClock.uptimeMillis();
        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /**
     * The reports whose kind of event (userEvent, crashReport) has the given value, once count of them have come
     * (waited for up to twenty seconds).
     */
    private List<JSONObject> reported(String kind, String field, String value, int count) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < 2000 && found.size() < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            found.clear();
            for (String body : agentRule.server.reports()) {
                JSONObject report = new JSONObject(body);
                JSONObject event = report.optJSONObject(kind);
                if (event != null && value.equals(event.optString(field))) {
                    found.add(report);
                }
            }
        }
        assertEquals(agentRule.server.reports().toString(), count, found.size());
        return found;
    }

    /**
     * Two screens, each shown until its report has gone, and a tap on each reach the capture server, each tap a dead
     * click; then a crash does.
     */
    @Test
    public void screensTapsAndACrashReachTheCaptureServer() throws Exception {
        agentRule.server.configuration = new JSONObject("{\"reportEventIntervalSec\":1,"
                + "\"capabilities\":[{\"feature\":\"threadExecutor\",\"ratio\":100},{\"feature\":\"clickmap\",\"ratio\":100}]}");
        agentRule.start(null);
        openAndTap(Screen.class);
        reported("userEvent", "action", "View Loaded", 1);
        openAndTap(Second.class);

        List<JSONObject> screens = reported("userEvent", "action", "View Loaded", 2);
        assertEquals("Screen", screens.get(0).getJSONObject("userEvent").getJSONObject("control").getString("applicationPage"));
        assertEquals("Second", screens.get(1).getJSONObject("userEvent").getJSONObject("control").getString("applicationPage"));
        for (JSONObject tap : reported("userEvent", "action", "Tap", 2)) {
            assertEquals("Button", tap.getJSONObject("userEvent").getJSONObject("control").getString("className"));
            assertEquals("DEAD_CLICK", tap.getJSONObject("struggle").getString("type"));
        }

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        reported("crashReport", "message", "boom", 1);
    }
}
