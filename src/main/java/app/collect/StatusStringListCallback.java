/*
 * Completes a task with the string delivered to onDeviceId, or fails it with an ApiException when
 * the status is unsuccessful.
 */
package app.collect;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusStringListCallback extends BaseStatusCallback {
    public final TaskCompletionSource resultSink;

    public StatusStringListCallback(TaskCompletionSource taskCompletionSource) {
        this.resultSink = taskCompletionSource;
    }

    @Override
    public final void onDeviceId(Status status, String deviceId) {
        TaskUtil.trySetResultOrApiException(status, deviceId, this.resultSink);
    }
}
