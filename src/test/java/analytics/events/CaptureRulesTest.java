package analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import agent.AgentCore;
import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;
import app.config4.RemoteConfiguration;
import app.events.EventInfo;
import app.events.EventType;
import app.events.GestureInfo;
import app.events5.ActionType;
import app.masking.TreeNode;
import app.telemetry2.JsonUtils;
import net.alletro.ByteSource;
import net.alletro.HttpCallRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The capture pipeline's rules on the agent that MonitoringSdk.start starts (SessionModule builds the pipeline):
 * its struggle stage (rage and dead clicks, zooms, tilts) and its third-party stage, which reads values out of a
 * captured HTTP call's JSON with the streaming parser. A stage is given its rules' configuration here as the
 * pipeline (DelegatingTree) hands it on.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureRulesTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    private AgentCore agent;
    private LinearLayout parent;
    private Button button;

    @Before
    public void startAgent() throws Exception {
        Application app = agentRule.app;
        MonitoringSdk.start(new StartupSettings(false, null, app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        agent = MonitoringSdk.config;
        parent = new LinearLayout(app);
        button = new Button(app);
        parent.addView(button, new LinearLayout.LayoutParams(200, 100));
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 400);
    }

    @SuppressWarnings("unchecked")
    private <T extends BaseProcessor> T stage(Class<T> type) {
        app.masking.DelegatingTree chains = agent.inputCaptureHandler;
        for (TreeNode head : new TreeNode[] {chains.getHeader(), chains.getContent(), chains.getBody(), chains.getFooter()}) {
            for (TreeNode node = head; node != null; node = ((BaseProcessor) node).nextNode) {
                if (type.isInstance(node)) {
                    return (T) node;
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the pipeline");
    }

    private StruggleProcessor struggles() throws Exception {
        StruggleProcessor struggles = stage(StruggleProcessor.class);
        // a wide window, so that a slow machine can't let the taps expire
        struggles.applyConfiguration(new RemoteConfiguration(JsonUtils.parseJsonMap("{\"struggles\":{"
                + "\"rageClick\":{\"triggerTimeframeMs\":600000},\"tooManyTilts\":{\"triggerTimeframeMs\":600000}}}"), 1));
        return struggles;
    }

    private static EventInfo tap(View view) {
        return new EventInfo("s", null, ActionType.Tap, view);
    }

    /** The third tap on one view within the window is a rage click (3 of 3); the two before it are not. */
    @Test
    public void thirdTapOnOneViewIsARageClick() throws Exception {
        StruggleProcessor struggles = struggles();
        button.setOnClickListener(v -> { });
        EventInfo first = tap(button);
        EventInfo second = tap(button);
        EventInfo third = tap(button);
        struggles.handle(first, EventType.Touch);
        struggles.handle(second, EventType.Touch);
        struggles.handle(third, EventType.Touch);

        assertNull(first.pageInfo);
        assertNull(second.pageInfo);
        assertEquals(GestureInfo.GestureType.RAGE_CLICK, third.pageInfo.type);
        assertEquals(Boolean.TRUE, third.pageInfo.sequenceStarted);
        assertEquals(Integer.valueOf(3), third.pageInfo.sequenceCounter);
    }

    /** A new screen empties the touch queue: taps before it don't count towards a rage click. */
    @Test
    public void screenChangeEmptiesTheTouchQueue() throws Exception {
        StruggleProcessor struggles = struggles();
        button.setOnClickListener(v -> { });
        struggles.handle(tap(button), EventType.Touch);
        struggles.handle(tap(button), EventType.Touch);
        struggles.handle(new EventInfo("s", app.events5.EventType.userEvent), EventType.Activity);
        EventInfo third = tap(button);
        struggles.handle(third, EventType.Touch);

        assertNull(third.pageInfo);
    }

    /** A tap on a button that neither it nor its parents listen to is a dead click; a listening parent makes it live. */
    @Test
    public void tapOnAButtonNobodyListensToIsADeadClick() throws Exception {
        StruggleProcessor struggles = struggles();
        EventInfo dead = tap(button);
        struggles.handle(dead, EventType.Touch);
        assertEquals(GestureInfo.GestureType.DEAD_CLICK, dead.pageInfo.type);

        parent.setOnClickListener(v -> { });
        EventInfo live = tap(button);
        struggles.handle(live, EventType.Touch);
        assertNull(live.pageInfo);
    }

    /** A pinch on a view that doesn't zoom is a zoom struggle; a web view zooms by itself. */
    @Test
    public void pinchOnAViewThatDoesNotZoomIsAZoomStruggle() throws Exception {
        StruggleProcessor struggles = struggles();
        EventInfo onButton = new EventInfo("s", null, ActionType.ZoomIn, button);
        struggles.handle(onButton, EventType.Touch);
        assertEquals(GestureInfo.GestureType.ZOOM, onButton.pageInfo.type);

        EventInfo onWeb = new EventInfo("s", null, ActionType.ZoomOut, new WebView(agentRule.app));
        struggles.handle(onWeb, EventType.Touch);
        assertNull(onWeb.pageInfo);
    }

    /** The third tilt within the window is too many tilts. */
    @Test
    public void thirdTiltIsTooManyTilts() throws Exception {
        StruggleProcessor struggles = struggles();
        EventInfo second = new EventInfo("s", 1);
        EventInfo third = new EventInfo("s", 2);
        struggles.handle(new EventInfo("s", 0), EventType.Tilt);
        struggles.handle(second, EventType.Tilt);
        struggles.handle(third, EventType.Tilt);

        assertNull(second.pageInfo);
        assertEquals(GestureInfo.GestureType.TOO_MANY_TILTS, third.pageInfo.type);
        assertEquals(Integer.valueOf(3), third.pageInfo.sequenceCounter);
    }

    /** A pixel copy without a Flutter tree reaches its listener once, whatever the external view answers. */
    @Test
    public void pixelCopyWithoutATreeNotifiesOnce() {
        int[] calls = new int[1];
        PixelCopyConsumer consumer = new PixelCopyConsumer(stage(FlutterProcessor.class).treeCallback,
                new EventInfo(ActionType.Tap, "s"), null, 1f, 1f, null, (view, success, error) -> calls[0]++);
        new PixelCopyListener(consumer).onPixelCopyFinished(0);
        assertEquals(1, calls[0]);
    }

    private static ByteSource json(String body) {
        HashMap<String, List<String>> headers = new HashMap<>();
        headers.put("Content-Type", List.of("application/json; charset=utf-8"));
        return new ByteSource(headers, body.getBytes(), body.length(), false, 0);
    }

    /**
     * A captured POST whose URL a third-party rule names becomes a third-party event: the request's and the
     * response's JSON values that the rule's paths and attributes pick, numbers as numbers.
     */
    @Test
    public void capturedPostBecomesAThirdPartyEvent() throws Exception {
        ThirdPartyHandler thirdParty = stage(ThirdPartyHandler.class);
        thirdParty.applyConfiguration(new RemoteConfiguration(JsonUtils.parseJsonMap("{\"thirdParty\":{\"rules\":[{"
                + "\"urlMatcher\":\"/pay\",\"type\":\"payment\","
                + "\"req\":[{\"id\":\"r1\",\"attributes\":[\"amount\"],\"path\":[\"order\"]}],"
                + "\"res\":[{\"id\":\"r2\",\"attributes\":[\"status\"],\"path\":[\"result\"]}]}]}}"), 1));
        EventInfo event = new EventInfo("s", app.events5.EventType.userEvent);
        event.rawData = new HttpCallRecord("https://shop.example/pay", "post", 200,
                json("{\"order\": {\"note\": \"gift\", \"amount\": 12}}"),
                json("{\"result\":{\"status\":\"ok\",\"code\":7}}"), 5, 0, 1);

        assertEquals(2, thirdParty.handle(event, EventType.PayLoad));

        assertEquals(app.events5.EventType.thirdPartyEvent, event.category);
        JSONObject payload = event.payload.toJson();
        assertEquals("payment", payload.getString("type"));
        assertEquals("/pay", payload.getString("urlMatcher"));
        assertEquals(2, payload.getJSONArray("items").length());
        JSONObject request = payload.getJSONArray("items").getJSONObject(0);
        assertEquals("r1", request.getString("rule_id"));
        assertEquals(12L, request.get("amount"));
        assertEquals(2, request.length());
        JSONObject response = payload.getJSONArray("items").getJSONObject(1);
        assertEquals("r2", response.getString("rule_id"));
        assertEquals("ok", response.getString("status"));
    }

    /** A key that begins like the rule's path ("orderInfo" beside "order") doesn't cost the request its values. */
    @Test
    public void keyLongerThanTheRulePathKeepsTheRequestValues() throws Exception {
        ThirdPartyHandler thirdParty = stage(ThirdPartyHandler.class);
        thirdParty.applyConfiguration(new RemoteConfiguration(JsonUtils.parseJsonMap("{\"thirdParty\":{\"rules\":[{"
                + "\"urlMatcher\":\"/pay\",\"type\":\"payment\",\"req\":[{\"id\":\"r1\",\"attributes\":[\"amount\"],\"path\":[\"order\"]}]}]}}"), 1));
        EventInfo event = new EventInfo("s", app.events5.EventType.userEvent);
        event.rawData = new HttpCallRecord("https://shop.example/pay", "POST", 200,
                json("{\"orderInfo\": {\"id\": 3}, \"order\": {\"amount\": 12}}"), json("{}"), 5, 0, 1);

        assertEquals(2, thirdParty.handle(event, EventType.PayLoad));

        JSONObject request = event.payload.toJson().getJSONArray("items").getJSONObject(0);
        assertEquals("r1", request.getString("rule_id"));
        assertEquals(12L, request.get("amount"));
    }

    /** A payload event without a captured response is dropped (code 1); a URL no rule names passes unchanged. */
    @Test
    public void payloadWithoutResponseIsDroppedAndOtherUrlsPass() throws Exception {
        ThirdPartyHandler thirdParty = stage(ThirdPartyHandler.class);
        thirdParty.applyConfiguration(new RemoteConfiguration(JsonUtils.parseJsonMap("{\"thirdParty\":{\"rules\":[{"
                + "\"urlMatcher\":\"/pay\",\"type\":\"payment\",\"req\":[{\"id\":\"r1\",\"attributes\":[\"amount\"],\"path\":[\"order\"]}]}]}}"), 1));
        EventInfo noResponse = new EventInfo("s", app.events5.EventType.userEvent);
        noResponse.rawData = new HttpCallRecord("https://shop.example/pay", "POST", 0, json("{}"), null, 5, 0, 1);
        assertEquals(1, thirdParty.handle(noResponse, EventType.PayLoad));

        EventInfo other = new EventInfo("s", app.events5.EventType.userEvent);
        other.rawData = new HttpCallRecord("https://shop.example/cart", "POST", 200, json("{}"), json("{}"), 5, 0, 1);
        assertEquals(2, thirdParty.handle(other, EventType.PayLoad));
        assertNull(other.payload);
        assertTrue(other.category != app.events5.EventType.thirdPartyEvent);
    }
}
