/*
 * Binder callback stub that completes a task from a remote Status. TaskUtil sets a null result
 * when the status is a success, and otherwise fails the task with an ApiException carrying the
 * status.
 */
package location.fused;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback extends IStatusCallback.Stub {

    public final TaskCompletionSource callback;

    public StatusResultCallback(TaskCompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.callback);
    }
}
