package app.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.util.Base64;

import agent.AgentCore;
import agent.AgentRule;
import agent.MonitoringSdk;
import agent.SdkEventListener;
import agent.StartupSettings;
import app.config4.RemoteConfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A job service answer that names a configuration version the agent has not seen: SoltefenService starts a
 * ConfigUpdateManager, which fetches the configuration through ConfigFetcher and tells the host (a host that gives
 * user properties: ReportClient.fetchConfig reads them, so with none the fetch task ends in a NullPointerException
 * and the shared gate stays taken). The capture server
 * (outside code) is played here: it hands out its public key, takes the client's key wrapped in it, and answers
 * with the configuration encrypted under that key.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigUpdateManagerTest {
    private final KeyPair keys = newKeys();
    private final HttpServer capture = captureServer();
    @Rule public final AgentRule agentRule = new AgentRule()
            .withUrl("http://127.0.0.1:" + capture.getAddress().getPort() + "/");

    private static KeyPair newKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private HttpServer captureServer() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", this::answer);
            server.start();
            return server;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private void answer(HttpExchange exchange) throws java.io.IOException {
        String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        String body;
        try {
            if (exchange.getRequestURI().toString().contains("/thickclient/key/")) {
                body = "{\"key\":\"" + publicKey + "\"}";
            } else {
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
                byte[] clientKey = rsa.doFinal(Base64.decode(exchange.getRequestHeaders().getFirst("X-Vendor-Client-Key"), 0));
                Cipher aes = Cipher.getInstance("AES/ECB/PKCS5PADDING");
                aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(clientKey, "AES"));
                String configuration = "{\"monitorSession\":true,\"reportEventIntervalSec\":5,\"encryptionPublicKey\":\"" + publicKey
                        + "\",\"sensitiveData\":{\"groups\":[{\"name\":\"default-enc\",\"key\":\"" + publicKey + "\"}]}}";
                body = Base64.encodeToString(aes.doFinal(configuration.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            }
        } catch (Exception e) {
            throw new java.io.IOException(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @After
    public void stopServer() {
        capture.stop(0);
    }

    @Test
    public void newConfigurationVersionIsFetchedAndHandedToTheHost() throws Exception {
        // a configuration left by an earlier test would end the wait below before the start's fetch began
        RemoteConfig.configMap.clear();
        MonitoringSdk.start(new StartupSettings(false, new JSONObject(), agentRule.app, new ArrayList()));
        // the start's own fetch of the configuration holds the shared gate until its answer is applied
        for (int i = 0; i < 200 && (AppConfigManager.fetchInProgress.get() || !RemoteConfig.configMap.containsKey("reportEventIntervalSec")); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        AgentCore agent = MonitoringSdk.config;
        // the start's fetch task answers before it ends; until it ends the scheduler refuses another fetch
        java.util.concurrent.Future<?> startFetch = agent.sessionScheduler.pending.get(scheduler.SessionEvents.SessionEventType.Service);
        if (startFetch != null) {
            startFetch.get(10, TimeUnit.SECONDS);
        }
        BlockingQueue<Map<String, Object>> updates = new ArrayBlockingQueue<>(4);
        MonitoringSdk.setSessionCallback(new SdkEventListener() {
            @Override public void onSessionStopped() { }
            @Override public void onSessionInitialized() { }
            @Override public void onSessionExcluded(String reason, Map<String, Object> configuration) { }
            @Override public void onSessionStarted(Map<String, Object> configuration) { }
            @Override public void onConfigurationUpdated(Map<String, Object> configuration) { updates.add(configuration); }
            @Override public void onSessionFailed(Throwable reason) { }
            @Override public void onSessionWarning(String message) { }
        });

        Bundle token = new Bundle();
        token.putString("_cls_cfgver", "7");
        Bundle answer = new Bundle();
        answer.putInt("Request", 2);
        answer.putBundle("token", token);
        agent.transport.resultReceiver.send(85492, answer);

        Map<String, Object> configuration = null;
        for (int i = 0; i < 100 && configuration == null; i++) {
            ShadowLooper.idleMainLooper();
            configuration = updates.poll(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(5, configuration.get("reportEventIntervalSec"));
        assertFalse(agent.requestConfig.getTokens().containsKey("_cls_cfgver"));
    }
}
