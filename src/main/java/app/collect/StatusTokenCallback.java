/*
 * Completes a task with the string delivered to onText, or fails it with an ApiException when the
 * status is not successful.
 */
package app.collect;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTokenCallback extends BaseStatusCallback {
    public final TaskCompletionSource resultSink;

    public StatusTokenCallback(TaskCompletionSource taskCompletionSource) {
        this.resultSink = taskCompletionSource;
    }

    @Override
    public final void onText(Status status, String text) {
        TaskUtil.trySetResultOrApiException(status, text, this.resultSink);
    }
}
