package app.dispatch;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** One request sent over the messenger connection: its id, message type and data; the reply completes its task. */
public abstract class ConnectionRequest<T> {
    public final int requestId;
    public final int type;
    public final Bundle data;
    public final TaskCompletionSource<T> result = new TaskCompletionSource<>();

    public ConnectionRequest(int requestId, int type, Bundle data) {
        this.requestId = requestId;
        this.type = type;
        this.data = data;
    }

    public abstract void deliver(Bundle data);

    public abstract boolean wantsResult();

    public final Task<T> getTask() {
        return result.getTask();
    }

    public final void succeed(T value) {
        result.trySetResult(value);
    }

    public final void fail(RequestError error) {
        result.trySetException(error);
    }
}
