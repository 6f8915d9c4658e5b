/*
 * Callback that only stores the TaskCompletionSource it was given.
 */
package location.fused;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultTaskCallback extends TaskCallbackBase {
    public final TaskCompletionSource completer;

    public ResultTaskCallback(TaskCompletionSource completer) {
        this.completer = completer;
    }
}
