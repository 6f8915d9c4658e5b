package scheduler;

import java.util.concurrent.TimeUnit;

import net.alletro.BoundedTask;
import tasks.TaskAlreadyScheduledException;

/** The scheduler of the capture session's work: kinds of task, their groups and the scheduling calls. */
public interface SessionEvents {

    /**
     * A kind of session task; a kind runs at most once at a time. A repeating kind that does not
     * run in background is suspended while the app is in background (the ANR watchdog); a
     * critical kind outlives the agent's stop and ends only with the worker: the dispatch task
     * (Service), which runs what shutdown queues on it, and the final flush and crawl (Custom).
     */
    enum SessionEventType {
        Activity(false, false),
        Anr(false, false),
        Custom(true, true),
        Event(false, false),
        Fragment(false, false),
        Service(true, true);

        public final boolean runsInBackground;
        public final boolean critical;

        SessionEventType(boolean runsInBackground, boolean critical) {
            this.runsInBackground = runsInBackground;
            this.critical = critical;
        }
    }

    /** A group of tasks that run bounded. */
    enum TaskGroup {
        Payload
    }

    void scheduleAfterEvent(Runnable runnable);

    void waitForCompletion(SessionEventType... tasks);

    void scheduleRepeating(Runnable task, SessionEventType token, long delay, long period) throws TaskAlreadyScheduledException;

    /** Runs the task after the delay (milliseconds); replace puts it in place of a task of the same token. */
    void schedule(long delay, SessionEventType token, Runnable runnable, boolean replace) throws TaskAlreadyScheduledException;

    void scheduleBounded(BoundedTask task, TimeUnit unit) throws TaskAlreadyScheduledException;

    /** Runs the task after the delay in unit; with waitForCompletion, waits up to waitDelay seconds (-1: no limit). */
    void scheduleInternal(Runnable runnable, SessionEventType task, boolean replace, long delay, boolean waitForCompletion, TimeUnit unit, long waitDelay) throws TaskAlreadyScheduledException;

    /** Cancels the one-shot and the repeating task of the token. */
    void cancelTask(SessionEventType task);
}
