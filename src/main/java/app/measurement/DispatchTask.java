/*
 * Runs one of two deferred jobs, chosen by kind. Kind 0 queues a list of trigger URIs on an
 * EventManager. Any other kind runs a Callable and completes a TaskImpl with its result or its
 * failure.
 */
package app.measurement;

import app.tasks3.TaskImpl;

import java.util.List;
import java.util.concurrent.Callable;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((EventManager) this.target).queueTriggerUris((List) this.payload);
                return;
            default:
                TaskImpl task = (TaskImpl) target;
                try {
                    Callable callable = (Callable) payload;
                    Object result = callable.call();
                    task.setResult(result);
                } catch (Exception e) {
                    task.setException(e);
                } catch (Throwable t) {
                    task.setException(new RuntimeException(t));
                }
                return;
        }
    }
}
