/*
 * Flushes AppContext's pending retry tasks by calling scheduleRetry(0) on each one, then empties
 * that same shared list.
 */
package app.config.ui;

import app.controls.AppContext;
import app.db.RetryTask;

import java.util.List;

public final class ListClearTask implements Runnable {
    @Override
    public final void run() {
        List<RetryTask> tasks = (List<RetryTask>) AppContext.getInstance().pendingTasks.tasks;
        for (RetryTask item : tasks) item.scheduleRetry(0);
        tasks.clear();
    }
}
