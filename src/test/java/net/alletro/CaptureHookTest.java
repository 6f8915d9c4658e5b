package net.alletro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.config4.RemoteConfiguration;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The capture engine's hooked handler: a connection to a host that the rawCapture rules name is
 * wrapped for payload capture; any other connection is handed back as it was opened.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureHookTest {

    @Test
    public void hookedHandlerWrapsOnlyConnectionsTheRulesCapture() throws Exception {
        Map<String, Object> rawCapture = new HashMap<>();
        rawCapture.put("hosts", new ArrayList<>(Collections.singletonList("api.bank.test")));
        Map<String, Object> values = new HashMap<>();
        values.put("rawCapture", rawCapture);
        HttpPayloadTracker tracker = new HttpPayloadTracker(null, new RemoteConfiguration(values, 1), null);
        UrlHookManager.HookedStreamHandler handler = new UrlHookManager.HookedStreamHandler(tracker, null);

        URL captured = new URL("http://api.bank.test/accounts");
        assertTrue(handler.wrapConnection(captured, (HttpURLConnection) captured.openConnection())
                instanceof InterceptingHttpURLConnection);
        URL other = new URL("http://cdn.other.test/logo.png");
        HttpURLConnection plain = (HttpURLConnection) other.openConnection();
        assertSame(plain, handler.wrapConnection(other, plain));
    }

    @Test
    public void hostAddedToAWrappedConnectionJoinsTheSeededHost() throws Exception {
        Map<String, Object> rawCapture = new HashMap<>();
        rawCapture.put("hosts", new ArrayList<>(Collections.singletonList("api.bank.test")));
        Map<String, Object> values = new HashMap<>();
        values.put("rawCapture", rawCapture);
        HttpPayloadTracker tracker = new HttpPayloadTracker(null, new RemoteConfiguration(values, 1), null);
        UrlHookManager.HookedStreamHandler handler = new UrlHookManager.HookedStreamHandler(tracker, null);

        URL captured = new URL("http://api.bank.test/accounts");
        InterceptingHttpURLConnection connection = (InterceptingHttpURLConnection)
                handler.wrapConnection(captured, (HttpURLConnection) captured.openConnection());
        connection.addRequestProperty("Host", "cdn.bank.test");
        assertEquals(Arrays.asList("api.bank.test", "cdn.bank.test"), connection.getRequestHeaders().get("Host"));
    }
}
