package app.tasks2;

/**
 * The outcome of a posted task (CallbackTask kind 0): the task's listener hands it back to the
 * PendingResult that owns it, as a result (null when the task has none) or as the exception the
 * task threw. The copy holds none of it: written from CallbackTask, its one caller.
 */
public class PendingResult {
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object result) {
        this.result = result;
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
    }

    /** What a task is handed to report back through. */
    public interface Listener {
    }

    /** The listener whose owner (this$0, as CallbackTask reads it) takes the outcome. */
    public static final class ResultListener implements Listener {
        public final PendingResult this$0;

        public ResultListener(PendingResult owner) {
            this.this$0 = owner;
        }
    }
}
