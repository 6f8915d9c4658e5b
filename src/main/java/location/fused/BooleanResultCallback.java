package location.fused;

import app.tasks3.TaskUtil;

import app.tasks3.TaskCompletionSource;

public final class BooleanResultCallback extends ResultCallback {
    public final Object value;
    public final TaskCompletionSource completer;

    public BooleanResultCallback(Boolean value, TaskCompletionSource completer) {
        this.value = value;
        this.completer = completer;
    }

    @Override
    public final void onResult(FusedLocationProviderResult locationResult) {
        TaskUtil.setResultOrApiException(locationResult.status, this.value, this.completer);
    }

    @Override
    public final void cancel() {
    }
}
