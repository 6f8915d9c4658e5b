/*
 * Completes a task with the boolean delivered to onFlag, or fails it with an ApiException when the
 * status is not successful.
 */
package app.collect;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusBooleanCallback extends BaseStatusCallback {
    public final TaskCompletionSource resultSink;

    public StatusBooleanCallback(TaskCompletionSource taskCompletionSource) {
        this.resultSink = taskCompletionSource;
    }

    @Override
    public final void onFlag(Status status, boolean flag) {
        TaskUtil.trySetResultOrApiException(status, flag, this.resultSink);
    }
}
