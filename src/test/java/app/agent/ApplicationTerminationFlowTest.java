package app.agent;

import static org.junit.Assert.assertTrue;

import agent.AgentCore;
import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A fatal crash in a monitored session: the agent's crash handler reports it on the bus, the user-event tracker hands the
 * store the events left with the crash event, and the store's termination flow sends the crash event to the capture server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTerminationFlowTest {
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer capture = captureServer();
    @Rule public final AgentRule agentRule = new AgentRule()
            .withUrl("http://127.0.0.1:" + capture.getAddress().getPort());

    private HttpServer captureServer() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                requests.add(path);
                exchange.sendResponseHeaders(200, 2);
                exchange.getResponseBody().write(new byte[] {'{', '}'});
                exchange.close();
            });
            server.start();
            return server;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopServer() {
        capture.stop(0);
    }

    @Test
    public void fatalCrashSendsTheCrashEventToTheCaptureServer() throws Exception {
        Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
        MonitoringSdk.start(new StartupSettings(false, null, agentRule.app, new ArrayList()));
        for (int i = 0; i < 100 && AppConfigManager.fetchInProgress.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        AgentCore agent = MonitoringSdk.config;
        AgentRule.receiveKeys(agent);
        agent.sessionStarter.createSession(true).onSuccess("{\"monitorSession\":true,\"diskBackup\":false}", true);
        CrashHandler handler = (CrashHandler) Thread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler previous = handler.previousHandler;
        try {
            // the crash goes no further than the agent
            handler.previousHandler = null;
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        } finally {
            handler.previousHandler = previous;
            Thread.setDefaultUncaughtExceptionHandler(appHandler);
        }
        assertTrue(requests.toString(), requests.stream().anyMatch(path -> path.contains("/thickclient/report/")));
    }
}
