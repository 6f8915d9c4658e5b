package location.fused;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Hands a finished task's result or failure on to a cancellable completion source. */
public final class ResultForwarder implements Continuation<Object, Void> {

    private final TaskCompletionSource<Object> target;

    @SuppressWarnings("unchecked")
    public ResultForwarder(TaskCompletionSource<?> target) {
        this.target = (TaskCompletionSource<Object>) target;
    }

    @Override
    public Void then(Task<Object> task) {
        if (task.isSuccessful()) {
            target.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            target.trySetException(task.getException());
        }
        return null;
    }
}
