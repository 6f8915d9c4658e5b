package pager.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import actions.ContentSink;
import app.events4.ListDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;

public class PageSyncPresenterTest {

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

    /** The sync action (619) hands its sources to the provider's dispatcher and answers with its pages once it is done. */
    @Test
    public void aDoneSyncAnswersWithThePages() {
        List<Object> seen = new ArrayList<>();
        ListDispatcher<Function0<Unit>> dispatcher = (list, onDone, onResult) -> {
            seen.addAll(list);
            onDone.invoke();
        };
        PageSyncPresenter action = new PageSyncPresenter(() -> dispatcher);
        Recorder sink = new Recorder();
        action.setResultListener(sink);
        action.execute(null, new ArrayList<>(Arrays.asList("a", "b")), new ArrayList<>(Arrays.asList("p1", "p2")));
        assertEquals(Arrays.asList("a", "b"), seen);
        assertEquals(Arrays.asList("p1", "p2"), sink.result);
        assertEquals(-1, sink.code);
    }

    /** A failed sync hands the dispatcher's code on and no pages. */
    @Test
    public void aFailedSyncHandsTheCodeOn() {
        ListDispatcher<Function0<Unit>> dispatcher = (list, onDone, onResult) -> onResult.invoke(4);
        PageSyncPresenter action = new PageSyncPresenter(() -> dispatcher);
        Recorder sink = new Recorder();
        action.setResultListener(sink);
        action.execute(null, new ArrayList<>(), new ArrayList<>(Arrays.asList("p")));
        assertEquals(4, sink.code);
        assertNull(sink.result);
    }
}
