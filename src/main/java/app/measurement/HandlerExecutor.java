/*
 * Executor that hands each submitted Runnable to the post method of its EventManager's scheduler.
 */
package app.measurement;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final EventManager owner;

    public HandlerExecutor(EventManager eventManager) {
        this.owner = eventManager;
    }

    @Override
    public final void execute(Runnable action) {
        this.owner.getScheduler().post(action);
    }
}
