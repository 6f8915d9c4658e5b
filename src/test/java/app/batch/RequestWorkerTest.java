package app.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.codec2.BaseTask;
import app.codec2.LiteralPayload;
import app.http.HttpClient;
import app.http.HttpResponse;
import app.http.Interceptor;
import app.net.ResourceHolder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The batched HTTP worker sends each queued request and retries a refused one up to the configured count. */
@RunWith(RobolectricTestRunner.class)
public class RequestWorkerTest {

    private static RequestWorker<LiteralPayload> worker(Interceptor transport) {
        HttpClient client = new HttpClient(1000, 1000, "batch");
        client.setTransport(transport);
        client.current.set(new ResourceHolder("http://127.0.0.1/batch"));
        // no wait between tries, one retry past the first try
        return new RequestWorker<>("batch", new BoundedQueue<>(4), client,
                new ConnectionState(new CacheConfig(0, 5, 1, 0, 0)));
    }

    private static final class Answer implements ResponseCallback {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<String> response = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>();

        @Override
        public void onError(String message) {
            error.set(message);
            done.countDown();
        }

        @Override
        public void onResponse(String body, BaseTask task) {
            response.set(body);
            done.countDown();
        }
    }

    private static void stop(RequestWorker<?> worker) {
        worker.setRunning(false);
        worker.getWorker().interrupt();
    }

    @Test
    public void queuedRequestIsSentAndItsAnswerHandedBack() throws Exception {
        RequestWorker<LiteralPayload> worker = worker(request -> new HttpResponse("sent " + request.getBody(), 200));
        Answer answer = new Answer();
        worker.start();
        worker.enqueue(new LiteralPayload(answer, "[1,2]"));
        assertTrue(answer.done.await(5, TimeUnit.SECONDS));
        assertEquals("sent [1,2]", answer.response.get());
        stop(worker);
    }

    @Test
    public void refusedRequestIsRetriedThenReportedAsFailed() throws Exception {
        AtomicInteger tries = new AtomicInteger();
        RequestWorker<LiteralPayload> worker = worker(request -> {
            tries.incrementAndGet();
            return new HttpResponse("", 500);
        });
        Answer answer = new Answer();
        worker.start();
        worker.enqueue(new LiteralPayload(answer, "[3]"));
        assertTrue(answer.done.await(5, TimeUnit.SECONDS));
        assertEquals(null, answer.response.get());
        assertEquals(2, tries.get());
        stop(worker);
    }
}
