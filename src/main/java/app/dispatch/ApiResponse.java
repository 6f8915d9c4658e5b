package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The messenger connection to a service: state 1 while it binds, 2 connected, 3 let go once nothing
 * waits, 4 ended by complete(code, message). Requests wait in queue until sent, then in pending until
 * their reply (or their timeout) removes them.
 */
public class ApiResponse implements ServiceConnection {
    public int state = 1;
    public int code;
    public String message;
    public final Runner runner;
    public final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), new ReplyCallback(this)));
    public final ArrayDeque<ConnectionRequest<?>> queue = new ArrayDeque<>();
    public final SparseArray<ConnectionRequest<?>> pending = new SparseArray<>();
    public RemoteMessenger remote;

    public ApiResponse(Context context, ScheduledExecutorService executor) {
        this.runner = new Runner(context, executor);
    }

    /** Ends the connection: every request still waiting fails with the message. */
    public synchronized void complete(int code, String message) {
        this.code = code;
        this.message = message;
        this.state = 4;
        RequestError error = new RequestError(message, null);
        for (ConnectionRequest<?> request : queue) {
            request.fail(error);
        }
        queue.clear();
        for (int i = 0; i < pending.size(); i++) {
            pending.valueAt(i).fail(error);
        }
        pending.clear();
    }

    /** Lets the service go once no request waits. */
    public synchronized void stop() {
        if (state == 2 && queue.isEmpty() && pending.size() == 0) {
            state = 3;
            try {
                ((Context) runner.target).unbindService(this);
            } catch (IllegalArgumentException notBound) {
                // never bound through this context
            }
        }
    }

    /** A request whose reply did not come in time fails. */
    public synchronized void removeRequest(int requestId) {
        ConnectionRequest<?> request = pending.get(requestId);
        if (request != null) {
            pending.remove(requestId);
            request.fail(new RequestError(null, null));
            stop();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ((ScheduledExecutorService) runner.executor).execute(new ConnectTask(this, service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((ScheduledExecutorService) runner.executor).execute(new ConnectionErrorTask(this));
    }

    /** The context the service is bound from and the executor the connection's tasks run on. */
    public static final class Runner {
        public final Object target;
        public final Object executor;

        Runner(Object target, Object executor) {
            this.target = target;
            this.executor = executor;
        }
    }
}
