package app.measurement;

import java.util.concurrent.CancellationException;

import app.tasks3.ContinuationForwarder;
import app.tasks3.Task;
import app.tasks3.TaskExecutors;
import app.tasks3.TaskRuntimeException;

/**
 * A runnable by mode, as TaskRunner. Mode 2: runs a continueWithTask continuation on the completed
 * task and forwards the task it returns (its result, failure or cancel) to the continuation's task.
 * Mode 0 (EventManager's call on the measurement service after a reset) lands with the engine.
 */
public final class TaskRunnable3 implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object argument;

    public TaskRunnable3(int mode, Object owner, Object argument) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (mode != 2) {
            return;
        }
        ContinuationForwarder forwarder = (ContinuationForwarder) owner;
        Task next;
        try {
            next = (Task) forwarder.listener.then((Task) argument);
        } catch (TaskRuntimeException e) {
            forwarder.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            return;
        } catch (CancellationException e) {
            forwarder.onComplete();
            return;
        } catch (Exception e) {
            forwarder.onFailure(e);
            return;
        }
        if (next == null) {
            forwarder.onFailure(new NullPointerException());
            return;
        }
        next.addOnCanceledListener(TaskExecutors.directExecutor, forwarder);
        next.addOnFailureListener(TaskExecutors.directExecutor, forwarder);
        next.addOnCompleteListener(TaskExecutors.directExecutor, forwarder);
    }
}
