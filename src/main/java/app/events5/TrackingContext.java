package app.events5;

import scheduler.TaskScheduler;
import scheduler.UiDispatcher;

/** Where the crash path's work runs: the UI dispatcher and the session's task scheduler. */
public final class TrackingContext {
    public final UiDispatcher dispatcher;
    public final TaskScheduler scheduler;

    public TrackingContext(UiDispatcher dispatcher, TaskScheduler scheduler) {
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
    }
}
