/*
 * Runnable that runs an ActivityTask at a later point, passing it the captured Activity. When that
 * activity is null, it runs the task without an activity, but only if the task is a
 * StandaloneTask.
 */
package app.controls;

import android.app.Activity;

import task.ActivityTask;
import task.StandaloneTask;

public final class DeferredActivityTask implements Runnable {
    public final Activity activity;
    public final ActivityTask task;

    public DeferredActivityTask(final Activity activity, final ActivityTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final ActivityTask task = this.task;
        final Activity activity = this.activity;
        // With a null activity, a task that is not a StandaloneTask does nothing at all.
        if (activity != null) {
            task.runWith(activity);
        } else if (task instanceof StandaloneTask) {
            ((StandaloneTask) task).runWithoutActivity();
        }
    }
}
