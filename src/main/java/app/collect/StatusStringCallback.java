/*
 * Completes a task with the string delivered to onSessionId, or fails it with an ApiException when
 * the status is unsuccessful.
 */
package app.collect;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusStringCallback extends BaseStatusCallback {
    public final TaskCompletionSource resultSink;

    public StatusStringCallback(TaskCompletionSource taskCompletionSource) {
        this.resultSink = taskCompletionSource;
    }

    @Override
    public final void onSessionId(Status status, String sessionId) {
        TaskUtil.trySetResultOrApiException(status, sessionId, this.resultSink);
    }
}
