package location.fused;

import com.google.android.gms.common.api.internal.ListenerHolder;

import app.tasks3.TaskCompletionSource;

public interface ListenerOperation {
    void execute(LocationClient service, ListenerHolder.ListenerKey key, boolean active, TaskCompletionSource tcs);
}
