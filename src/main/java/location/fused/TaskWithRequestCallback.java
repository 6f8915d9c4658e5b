/*
 * Pairs a task with a zzr callback: a provider result completes the task with no value or fails it
 * with an ApiException, and cancel forwards to the callback's zzf.
 */
package location.fused;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.zzr;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskWithRequestCallback extends ResultCallback {
    public final TaskCompletionSource completer;
    public final zzr callback;

    /**
     * The LocationCallbackHolder2 is stored through its zzr type.
     */
    public TaskWithRequestCallback(TaskCompletionSource completer, LocationCallbackHolder2 locationCallbackHolder2) {
        this.completer = completer;
        this.callback = locationCallbackHolder2;
    }

    @Override
    public final void onResult(FusedLocationProviderResult locationResult) {
        TaskUtil.setResultOrApiException(locationResult.status, this.completer);
    }

    /**
     * RemoteException from zzf propagates out of cancel, so callers must handle it.
     */
    @Override
    public final void cancel() throws android.os.RemoteException {
        this.callback.zzf();
    }
}
