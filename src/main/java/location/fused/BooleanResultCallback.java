/*
 * Completes a Task with a fixed value once a location-provider call reports its status, or fails
 * the task with an ApiException instead; cancelling does nothing.
 */
package location.fused;

import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanResultCallback extends ResultCallback {
    public final Object value;
    public final TaskCompletionSource completer;

    public BooleanResultCallback(Boolean value, TaskCompletionSource completer) {
        this.value = value;
        this.completer = completer;
    }

    @Override
    public final void onResult(FusedLocationProviderResult locationResult) {
        // On a success status the task receives value; otherwise it fails with an ApiException
        // built from the status.
        TaskUtil.setResultOrApiException(locationResult.status, this.value, this.completer);
    }

    @Override
    public final void cancel() {
    }
}
