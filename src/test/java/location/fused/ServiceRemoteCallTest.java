package location.fused;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.bridge.RequestHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import optional.Maybe;
import query.QueryEngine;
import status.ResultStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceRemoteCallTest {

    @Test
    public void aQueryThatFindsTextAnswersWithTheEnginesAnswer() {
        QueryEngine.Answer answer = new QueryEngine.Answer("row 1");
        List<Object> seen = new ArrayList<>();
        ServiceRemoteCall call = new ServiceRemoteCall(args -> {
            seen.addAll(args);
            return answer;
        });
        ArrayList<Object> args = new ArrayList<>(Collections.singletonList("accounts"));
        Maybe<?> result = call.query(args);
        assertTrue(result instanceof Maybe.Present);
        assertSame(answer, ((Maybe.Present<?>) result).getValue());
        assertEquals(args, seen);
    }

    @Test
    public void aQueryThatFindsNothingAnswersWithTheEmptyCode() {
        ServiceRemoteCall call = new ServiceRemoteCall(args -> new QueryEngine.Answer(""));
        Maybe<?> result = call.query(new ArrayList<>());
        assertTrue(result instanceof Maybe.Index);
        assertEquals(ResultStatus.EMPTY.code, ((Maybe.Index<?>) result).getIndex());
    }

    @Test
    public void aNotificationReachesEveryRegisteredHandler() {
        ServiceRemoteCall call = new ServiceRemoteCall();
        List<RequestHandler.Request> first = new ArrayList<>();
        List<RequestHandler.Request> second = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<Object> handlers = (List<Object>) call.getTarget();
        handlers.add((RequestHandler) first::add);
        handlers.add((RequestHandler) second::add);

        Map<String, Object> extras = Collections.singletonMap("Accept", "text/html");
        call.onNotify("page", "/home", extras);
        assertEquals(1, first.size());
        assertEquals(first, second);
        assertEquals("page", first.get(0).getName());
        assertEquals("/home", first.get(0).getPath());
        assertEquals(extras, first.get(0).getHeaders());
    }

    @Test
    public void theCacheAnswersNothingForAPageItNeverStored() {
        Context context = RuntimeEnvironment.getApplication();
        WebResourceCache cache = new WebResourceCache(context);
        assertNull(cache.getResponse("https://bank.example/logo.png"));
        assertNull(cache.getResponse(null));
        cache.query("", "logo.png", "image/png");
        cache.query(null, "logo.png", "image/png");
        assertTrue(((Map<?, ?>) cache.getEntries()).isEmpty());
    }
}
