package app.network4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.store.ConfigStore;
import app.config.ui.ActionCallbackC;
import app.configuration.ConfigurationReader;
import app.configuration.session.ConfigurationSession;
import sessions.SessionRegistry;

/** RequestConfig registers the host's HTTP action with the engine's listener registrar. */
@RunWith(RobolectricTestRunner.class)
public class RequestConfigTest {

    @Test
    public void registeredHttpActionReportsTheSendersFailure() throws Exception {
        int before = ConfigStore.actions.size();
        new RequestConfig();
        assertEquals(before + 1, ConfigStore.actions.size());
        Object action = ConfigStore.actions.get(before);
        assertTrue(action instanceof ActionCallbackC);
        ActionCallbackC callback = (ActionCallbackC) action;

        List<String> events = new ArrayList<>();
        callback.setResultCallback(new SessionRegistry.ResultHandler() {
            @Override public void onSuccess(List<String> result) { events.add("success " + result); }
            @Override public void onFailure(int code) { events.add("failure " + code); }
        });
        // RequestSender's base URL is a non-empty ciphertext that its decoder returns as written; Retrofit
        // refuses that literal as a base URL (no http or https scheme), so the request is refused before
        // it is sent: a runtime error (code 2), reported at once.
        callback.loadAction(new ConfigurationSession("http", null, new ConfigurationReader(null, "bank")),
                new ArrayList<>(Arrays.asList("http://127.0.0.1:1/form", "a=1")), new ArrayList<>());
        assertEquals(List.of("failure 2"), events);
    }
}
