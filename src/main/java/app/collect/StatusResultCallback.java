/*
 * Completes a task with the TokenStatus2 delivered to onObject, or fails it with an ApiException
 * when the status is not successful.
 */
package app.collect;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.tasks.TaskCompletionSource;

import tokenization.TokenStatus2;

public final class StatusResultCallback extends BaseStatusCallback {
    public final TaskCompletionSource resultSink;

    public StatusResultCallback(TaskCompletionSource taskCompletionSource) {
        this.resultSink = taskCompletionSource;
    }

    @Override
    public final void onObject(Status status, TokenStatus2 tokenStatus) {
        TaskUtil.trySetResultOrApiException(status, tokenStatus, this.resultSink);
    }
}
