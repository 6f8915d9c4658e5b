package app.session;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.store.ConfigStore;
import app.config.ui.ActionCallbackC;
import app.configuration.ConfigurationReader;
import app.configuration.session.ConfigurationSession;
import contacts.HttpUtils;
import sessions.SessionRegistry;

/**
 * The contacts handlers register with the host's registrar under their request codes, and the host's
 * call is answered on the result sink. Their parameters are the engine's registers (ScriptRunner's
 * DataManager), which cannot be made here (it parses a version stored under a hidden, empty key), so
 * each handler answers its general failure, code 1.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestHandlerOneTest {

    @Test
    public void registeredHandlerAnswersTheHostsRequest() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigStore.actions.clear();
        new HttpUtils(activity);

        List<String> answers = new ArrayList<>();
        int handlers = 0;
        for (Object action : ConfigStore.actions) {
            ActionCallbackC callback = (ActionCallbackC) action;
            handlers++;
            callback.setResultCallback(new SessionRegistry.ResultHandler() {
                @Override
                public void onSuccess(List<String> result) {
                    answers.add(callback.source.getClass().getSimpleName() + " ok " + result);
                }

                @Override
                public void onFailure(int code) {
                    answers.add(callback.source.getClass().getSimpleName() + " failed " + code);
                }
            });
            callback.loadAction(new ConfigurationSession("contacts", null, new ConfigurationReader(null, "bank")), new ArrayList<>(), new ArrayList<>());
        }

        assertEquals(2, handlers);
        assertEquals(List.of("RequestHandlerOne failed 1", "RequestHandlerTwo failed 1"), answers);
    }
}
