package location.fused;

import app.tasks3.TaskCompletionSource;

public final class ResultTaskCallback extends TaskCallbackBase {
    public final TaskCompletionSource completer;

    public ResultTaskCallback(TaskCompletionSource completer) {
        this.completer = completer;
    }
}
