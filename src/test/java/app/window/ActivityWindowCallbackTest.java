package app.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;

import app.agent.AppStateListener;
import app.agent.VisibilityListener;
import app.drarino.DrariNo;
import app.drarino.FocusChangeListener;
import app.element.ViewElements;
import app.events5.ActionType;
import telemetry.Slot;
import trackers.CompositeActivityTracker;
import trackers.Trackers;

/** A window hooked by the agent reports a tap to the trackers and the back key to the activity listener. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWindowCallbackTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Test
    public void hookedWindowReportsTapAndBackKey() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ActionType> touches = new ArrayList<>();
        Trackers.ActiveTracker tracker = new Trackers.ActiveTracker() {
            @Override
            public void onTouchEvent(TouchTarget target, TouchEvent.Source source, ActionType type, View view) {
                touches.add(type);
            }

            @Override
            public void onTouchChanged(TouchEvent.Source source, ActionType type, View view) {
                touches.add(type);
            }
        };
        List<String> keys = new ArrayList<>();
        DrariNo hooks = new DrariNo(new CompositeActivityTracker(new Trackers.ActiveTracker[]{tracker}), null,
                new FocusChangeListener(null, false), false, false);
        hooks.activityCallback = new VisibilityListener() {
            @Override
            public void onHide() {
                keys.add("back");
            }

            @Override
            public void onShow() {
                keys.add("menu");
            }
        };

        Window window = activity.getWindow();
        Window.Callback original = window.getCallback();
        assertTrue(hooks.hookTarget(activity, new ViewElements.RootElement(new Slot(0, 0, 0, activity)), null));

        long now = SystemClock.uptimeMillis();
        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, 10, 0));
        window.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));

        assertEquals(List.of(ActionType.Tap), touches);
        assertEquals(List.of("back"), keys);
        assertTrue(hooks.unhookWindow(window));
        assertEquals(original, window.getCallback());
    }

    /**
     * The window that the started agent hooks: focus, a prepared panel and detaching reach the callback's listeners;
     * a listener that throws does not reach the window.
     */
    @Test
    public void windowStateReachesListenersAndTheWrappedCallback() throws Exception {
        MonitoringSdk.start(new StartupSettings(false, null, agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        ActivityWindowCallback callback = (ActivityWindowCallback) activity.getWindow().getCallback();
        callback.listeners.add(new AppStateListener() {
            @Override public void onForeground() { heard.add("fg"); }
            @Override public void onBackground() { heard.add("bg"); }
            @Override public void onEvent(Object event) { heard.add("detached"); throw new IllegalStateException(); }
        });

        callback.onWindowFocusChanged(true);
        callback.onWindowFocusChanged(false);
        callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, null);
        callback.onDetachedFromWindow();

        assertEquals(List.of("fg", "bg", "bg", "detached"), heard);
    }
}
