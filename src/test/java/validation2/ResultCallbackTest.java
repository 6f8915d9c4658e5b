package validation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import completion.CompletionState;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import org.junit.Test;

public class ResultCallbackTest {

    private final CompletableFuture<Object> future = new CompletableFuture<>();

    private CompletionState<Object> waiting() {
        CompletionState<Object> state = new CompletionState<>();
        state.completer = new CompletionState.Completer<>(future);
        state.callback = "callback";
        state.value = "pending";
        return state;
    }

    @Test
    public void aFinishedCoroutineCompletesTheFutureWithItsValue() throws Exception {
        CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
        deferred.complete("answer");
        CompletionState<Object> state = waiting();
        new ResultCallback(state, deferred).invoke(null);
        assertEquals("answer", future.get());
        assertTrue(state.done);
        assertNull(state.completer);
        assertNull(state.callback);
        assertNull(state.value);
    }

    @Test
    public void aCancelledCoroutineCancelsTheFuture() {
        CompletionState<Object> state = waiting();
        new ResultCallback(state, CompletableDeferredKt.CompletableDeferred(null)).invoke(new CancellationException());
        assertTrue(future.isCancelled());
        assertTrue(state.done);
        assertNull(state.completer);
    }

    @Test
    public void aFailedCoroutineFailsTheFutureWithItsError() throws Exception {
        IllegalStateException error = new IllegalStateException("no answer");
        CompletionState<Object> state = waiting();
        new ResultCallback(state, CompletableDeferredKt.CompletableDeferred(null)).invoke(error);
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(error, e.getCause());
        }
        assertNull(state.completer);
    }

    @Test
    public void aFutureAlreadySetKeepsItsResultAndTheStateItsCompleter() throws Exception {
        future.complete("earlier");
        CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
        deferred.complete("later");
        CompletionState<Object> state = waiting();
        new ResultCallback(state, deferred).invoke(null);
        assertEquals("earlier", future.get());
        assertTrue(state.done);
        assertFalse(state.completer == null);
        assertEquals("pending", state.value);
    }
}
