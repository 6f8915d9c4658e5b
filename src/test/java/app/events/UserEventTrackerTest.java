package app.events;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;
import android.widget.EditText;

import adapter.WebViewAdapter;

import agent.AgentCore;
import agent.AgentRule;
import app.events5.BaseEventStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A user event on the agent that MonitoringSdk.start starts (SessionModule): UserEventTracker runs it through the
 * capture pipeline into the recorder, the events5 EventStore, which queues the encrypted record for the dispatch task.
 * The encryption keys come with the capture server's configuration (the built-in ones are hidden, empty, here).
 */
@RunWith(RobolectricTestRunner.class)
public class UserEventTrackerTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    private AgentCore agent;

    @Before
    public void start() throws Exception {
        agent = agentRule.start(null);
    }

    /** The session's records queued in the store, waited for a while: an event may go through the agent's scheduler. */
    private long stored() throws Exception {
        long stored = 0;
        for (int i = 0; i < 50 && stored == 0; i++) {
            ShadowLooper.idleMainLooper();
            stored = ((BaseEventStore) agent.recorder).eventQueue.queueFor(agent.profileIdGenerator.getSessionId()).size();
            if (stored == 0) Thread.sleep(100);
        }
        return stored;
    }

    @Test
    public void backKeyIsRecordedInTheStore() throws Exception {
        agent.activityHistory.onHide();
        assertEquals(1, stored());
    }

    /** A page's DOM event, reported through the bridge that WebViewAdapter gives each web view, is recorded too. */
    @Test
    public void webViewsDomEventIsRecordedInTheStore() throws Exception {
        WebViewAdapter adapter = (WebViewAdapter) agent.sensorRecorder.findAdapter(WebView.class);
        // the DOM event's keys are hidden (empty) here: an empty object parses to a DOM event with no fields
        adapter.new JsBridge(new WebView(agentRule.app), agent.webViewTracker).onEvent("{}");
        assertEquals(1, stored());
    }

    /** A text field that EditTextAdapter wraps reports its changed text when it loses focus; that is recorded too. */
    @Test
    public void changedFieldIsRecordedWhenItLosesFocus() throws Exception {
        EditText field = new EditText(agentRule.app);
        agent.sensorRecorder.findAdapter(EditText.class).adapt(field);
        field.setText("42");
        field.getOnFocusChangeListener().onFocusChange(field, false);
        assertEquals(1, stored());
    }
}
