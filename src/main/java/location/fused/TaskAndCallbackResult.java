/*
 * Pairs a task with a zzu callback: a provider result completes the task with no value or fails it
 * with an ApiException, and cancel forwards to the callback's zze.
 */
package location.fused;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.zzu;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskAndCallbackResult extends ResultCallback {
    public final TaskCompletionSource completer;
    public final zzu callback;

    /**
     * The LocationCallbackHolder is stored through its zzu type.
     */
    public TaskAndCallbackResult(TaskCompletionSource completer, LocationCallbackHolder locationCallbackHolder) {
        this.completer = completer;
        this.callback = locationCallbackHolder;
    }

    @Override
    public final void onResult(FusedLocationProviderResult locationResult) {
        TaskUtil.setResultOrApiException(locationResult.status, this.completer);
    }

    /**
     * RemoteException from zze propagates out of cancel, so callers must handle it.
     */
    @Override
    public final void cancel() throws android.os.RemoteException {
        this.callback.zze();
    }
}
