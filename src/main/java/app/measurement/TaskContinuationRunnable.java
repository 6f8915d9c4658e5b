/*
 * Runnable with two behaviors chosen by kind. Kind 0 fires a HandlerTimer target once per pending
 * trigger, and hands itself to the source provider's worker executor while r0_2.I() returns true.
 * Any other kind settles a CompleteDispatcher's task from a finished source Task: a cancellation
 * carries over, the listener's then value becomes the result, and thrown exceptions become the
 * failure.
 */
package app.measurement;

import app.tasks3.CompleteDispatcher;
import app.tasks3.Task;
import app.tasks3.TaskRuntimeException;

public final class TaskContinuationRunnable implements Runnable {
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * The second argument becomes target and the third becomes source, the reverse of the field
     * order.
     */
    public TaskContinuationRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public final void run() {
        boolean z;
        switch (this.kind) {
            case 0:
                ((AppComponentProvider) this.source).getSettings();
                // While r0_2.I() is true, this runnable is passed to the worker and returns; the
                // trigger check and the fire happen only on a run where it returns false.
                if (androidx.biometric.r0_2.I()) {
                    ((AppComponentProvider) this.source).getExecutor().runOnWorker(this);
                    return;
                }
                // lastTriggerTime is cleared before fire, so one trigger fires at most once. A
                // value of zero skips fire.
                if (((HandlerTimer) this.target).lastTriggerTime != 0) {
                    z = true;
                } else {
                    z = false;
                }
                ((HandlerTimer) this.target).lastTriggerTime = 0;
                if (z) {
                    ((HandlerTimer) this.target).fire();
                    return;
                }
                return;
            default:
                Task task = (Task) this.source;
                // A canceled source cancels the dispatcher's task without calling the listener.
                if (task.isCanceled()) {
                    ((CompleteDispatcher) this.target).source.setCanceled();
                    return;
                }
                Object result;
                try {
                    result = ((CompleteDispatcher) this.target).listener.then(task);
                } catch (TaskRuntimeException e) {
                    boolean z2;
                    // A TaskRuntimeException wrapping an Exception is unwrapped, so the task fails
                    // with that cause. One wrapping an Error, or with no cause, is stored as it
                    // is.
                    if (e.getCause() instanceof Exception) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    if (z2) {
                        ((CompleteDispatcher) this.target).source.setException((Exception) e.getCause());
                        return;
                    } else {
                        ((CompleteDispatcher) this.target).source.setException(e);
                        return;
                    }
                } catch (Exception e2) {
                    ((CompleteDispatcher) this.target).source.setException(e2);
                    return;
                }
                ((CompleteDispatcher) this.target).source.setResult(result);
                return;
        }
    }
}
