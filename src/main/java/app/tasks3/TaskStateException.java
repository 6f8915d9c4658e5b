/*
 * Builds the exception thrown when a task is completed a second time. If the task is still
 * incomplete, buildStateException returns a plain IllegalStateException. Otherwise it chooses a
 * message suffix based on the task's outcome and returns a TaskStateException whose cause is the
 * task's exception.
 */
package app.tasks3;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import butterknife.ViewCollections$1;

public final class TaskStateException extends IllegalStateException {
    public TaskStateException(String detailMessage, Exception exception) {
        super(detailMessage, exception);
    }

    public static IllegalStateException buildStateException(Task<?> task) {
        if (!task.isComplete()) {
            int seed;
            return new IllegalStateException(o_2.B(5, 37,
                    (seed = o_2.A()) * 2 % seed == 0
                    ? ""
                    : unnamed.TextLookup.decode(8,
                    "")));
        }
        Exception exception = task.getException();
        String suffix;
        // The branches are checked in order: a stored exception first, then success, then not
        // canceled, then canceled. For success, String.valueOf appends the result, so a null
        // result gives "null".
        if (exception != null) {
            int seed = o_2.A();
            suffix = o_2.B(6, 93,
                    seed * 2 % seed != 0 ? o_2.B(64, 33, "") : "");
        } else if (task.isSuccessful()) {
            int seed = o_2.A();
            suffix = o_2.B(5, 58,
                    seed * 3 % seed != 0 ? r0_2.A(85, 85, "") : "")
                    .concat(String.valueOf(task.getResult()));
        } else if (!task.isCanceled()) {
            int seed = o_2.A();
            suffix = o_2.B(5, 45,
                    seed * 2 % seed == 0 ? "" : r0_2.A(108, 63, ""));
        } else {
            int seed = o_2.A();
            suffix = o_2.B(2, 48,
                    seed * 5 % seed == 0 ? "" : ViewCollections$1.b(19, 121, ""));
        }
        int seed;
        // The cause is the task's exception, which is null unless the task failed.
        return new TaskStateException(o_2.B(5, 24,
                (seed = o_2.A()) * 2 % seed != 0 ? unnamed.TextLookup.decode(100, "")
                : "").concat(suffix), exception);
    }
}
