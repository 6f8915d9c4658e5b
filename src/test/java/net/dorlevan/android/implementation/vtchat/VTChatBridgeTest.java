package net.dorlevan.android.implementation.vtchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat page calls the app's handlers, and the app calls the page's through a javascript URL. */
@RunWith(RobolectricTestRunner.class)
public class VTChatBridgeTest {
    @Test
    public void pageCallsAppHandlerAndAppCallsPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        VTChatViewJavascriptBridge bridge = new VTChatViewJavascriptBridge(webView);
        bridge.handlers.put("greet", input -> Collections.singletonMap("hello", input.get("name")));
        assertEquals("{\"hello\":\"Ana\"}", bridge._callAndroidHandler("greet", "{\"name\":\"Ana\"}"));

        final List<String> responses = new ArrayList<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("name", "Ana");
        bridge.callHandler("askName", params, responses::add);
        shadowOf(Looper.getMainLooper()).idle();
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url.contains("askName"));
        assertTrue(url.contains("{\"name\":\"Ana\"}"));
        assertTrue(url.contains("1"));

        String id = bridge.responseCallbacks.keySet().iterator().next();
        bridge._callAndroidResponse(id, "ok");
        assertEquals(Collections.singletonList("ok"), responses);
        try {
            bridge._callAndroidResponse(id, "again");
            fail("an id is answered once");
        } catch (InvalidParameterException expected) {
        }
    }

    @Test
    public void twoCallsBeforeTheLoadsRunCarryTheirOwnIds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> urls = new ArrayList<>();
        WebView webView = new WebView(activity) {
            @Override
            public void loadUrl(String url) {
                urls.add(url);
            }
        };
        activity.setContentView(webView);
        VTChatViewJavascriptBridge bridge = new VTChatViewJavascriptBridge(webView);
        bridge.callHandler("askName", new HashMap<String, String>(), input -> { });
        bridge.callHandler("askName", new HashMap<String, String>(), input -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, urls.size());
        assertNotEquals(urls.get(0), urls.get(1));
    }

    @Test(expected = InvalidParameterException.class)
    public void unknownHandlerIsRefused() {
        new VTChatViewJavascriptBridge(new WebView(RuntimeEnvironment.getApplication()))._callAndroidHandler("none", "{}");
    }
}
