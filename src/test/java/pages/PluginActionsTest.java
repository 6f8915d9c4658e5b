package pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import actions.ContentSink;
import app.config.store.ConfigStore;
import app.config.ui.ListenerRegistrar;
import interactions.ContentAction;
import sessions.SessionRegistry;
import requests.FetchRequest;
import listeners.ListCallbackHandler;
import session.SessionHandler;

import org.junit.Test;

public class PluginActionsTest {

    static final class Recorder implements ContentSink {
        List<String> result;
        int code = -1;

        @Override
        public void onSuccess(List<String> result) {
            this.result = result;
        }

        @Override
        public void onFailure(int code) {
            this.code = code;
        }
    }

    @Test
    public void thePageActionPutsTheLoadedPageFirstAndAnswersTheEngine() {
        FetchRequest request = new FetchRequest("session");
        FetchRequest[] seen = new FetchRequest[1];
        PageCache action = new PageCache(() -> (args, onSuccess, onFailure, req) -> {
            seen[0] = req;
            onSuccess.invoke(Arrays.asList("fresh"));
        });
        Recorder sink = new Recorder();
        action.setResultListener(sink);
        action.execute(request, new ArrayList<>(Arrays.asList("h")), new ArrayList<>(Arrays.asList("old", "second")));
        assertSame(request, seen[0]);
        assertEquals(Arrays.asList("fresh", "second"), sink.result);
        assertEquals(561, action.getEndId());
    }

    @Test
    public void aFailedLoadHandsTheCodeOn() {
        PageCache action = new PageCache(() -> (args, onSuccess, onFailure, req) -> onFailure.invoke(7));
        Recorder sink = new Recorder();
        action.setResultListener(sink);
        action.execute(new FetchRequest(null), new ArrayList<>(), new ArrayList<>(Arrays.asList("p")));
        assertEquals(7, sink.code);
    }

    @Test
    public void theSessionActionAnswersWithItsImagesOrTheErrorCode() throws Exception {
        boolean[] fail = {false};
        SessionHandler action = new SessionHandler(() -> (onSuccess, onError) -> {
            if (fail[0]) {
                onError.invoke(3);
            } else {
                onSuccess.invoke();
            }
        });
        // as the engine meets it: registered with the host's registrar, which keeps it as a ContentAction
        ListenerRegistrar.instance.registerActionA(action);
        ContentAction registered = (ContentAction) ConfigStore.actions.remove(ConfigStore.actions.size() - 1);
        Recorder sink = new Recorder();
        registered.setResultCallback(new SessionRegistry.ResultHandler() {
            @Override public void onSuccess(List<String> result) { sink.onSuccess(result); }
            @Override public void onFailure(int code) { sink.onFailure(code); }
        });
        registered.loadAction(null, new ArrayList<>(), new ArrayList<>(Arrays.asList("img")));
        assertEquals(Arrays.asList("img"), sink.result);
        fail[0] = true;
        registered.loadAction(null, new ArrayList<>(), new ArrayList<>());
        assertEquals(3, sink.code);
        assertEquals(570, registered.getEndId());
    }

    @Test
    public void theListActionFetchesWhatItKeepsAndAnswersWithWhatItRequests() throws Exception {
        List<?>[] fetched = new List<?>[1];
        ListCallbackHandler action = new ListCallbackHandler(() -> (values, onSuccess, onError) -> {
            fetched[0] = values;
            if (values.isEmpty()) {
                onError.invoke(4);
            } else {
                onSuccess.invoke(values);
            }
        });
        Recorder sink = new Recorder();
        action.setResultListener(sink);
        action.execute(null, new ArrayList<>(Arrays.asList("keep")), new ArrayList<>(Arrays.asList("want")));
        assertEquals(Arrays.asList("keep"), fetched[0]);
        assertEquals(Arrays.asList("want"), sink.result);
        action.execute(null, new ArrayList<>(), new ArrayList<>());
        assertEquals(4, sink.code);
        assertEquals(610, action.getEndId());
    }
}
