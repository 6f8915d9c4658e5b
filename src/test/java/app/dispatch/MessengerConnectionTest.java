package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The messenger IPC client: connecting to a service, and the reply to a request sent. */
@RunWith(RobolectricTestRunner.class)
public class MessengerConnectionTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void serviceOfAnotherInterfaceEndsTheConnectionAndFailsWaitingRequests() throws Exception {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        ApiResponse connection = new ApiResponse(context, executor);
        VoidRequest request = new VoidRequest(7, new Bundle());
        connection.queue.add(request);

        connection.onServiceConnected(null, new Messenger(new Handler(Looper.getMainLooper())).getBinder());
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));

        assertEquals(4, connection.state);
        assertTrue(connection.queue.isEmpty());
        assertTrue(request.getTask().isComplete());
        assertTrue(request.getTask().getException() instanceof RequestError);
    }

    @Test
    public void replyRemovesItsRequestAndLetsTheIdleServiceGo() throws Exception {
        // as on Android: letting the service go does not call onServiceDisconnected (Robolectric's default does)
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        ApiResponse connection = new ApiResponse(context, Executors.newSingleThreadScheduledExecutor());
        connection.state = 2;
        VoidRequest request = new VoidRequest(3, new Bundle());
        connection.pending.put(3, request);

        Message unknown = Message.obtain();
        unknown.arg1 = 9;
        connection.messenger.send(unknown);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, connection.pending.size());
        assertFalse(request.getTask().isComplete());

        Message reply = Message.obtain();
        reply.arg1 = 3;
        reply.setData(new Bundle());
        connection.messenger.send(reply);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, connection.pending.size());
        assertEquals(3, connection.state);
        assertTrue(request.getTask().isComplete());
    }
}
