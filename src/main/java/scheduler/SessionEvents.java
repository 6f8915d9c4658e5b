package scheduler;

import java.util.concurrent.TimeUnit;

import net.alletro.BoundedTask;
import tasks.TaskAlreadyScheduledException;

/** The scheduler of the capture session's work: kinds of task, their groups and the scheduling calls. */
public interface SessionEvents {

    /** A kind of session task; a kind runs at most once at a time. */
    enum SessionEventType {
        Activity,
        Anr,
        Custom,
        Event,
        Fragment,
        Service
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
}
