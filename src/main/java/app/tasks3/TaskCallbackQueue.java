package app.tasks3;

import java.util.ArrayDeque;

public final class TaskCallbackQueue {
    public final Object lock = new Object();
    public ArrayDeque pending;
    public boolean draining;

    public TaskCallbackQueue() {
    }

    /**
     * Adds a listener to the queue.
     */
    public final void enqueue(TaskCompleteListener listener) {
        synchronized (lock) {
            if (pending == null) {
                pending = new ArrayDeque();
            }
            pending.add(listener);
        }
    }

    /**
     * "Flushes" the queue by firing all of the items in it.
     * Flushing the queue can cause more items to be added, so this will continue flushing
     * until the queue remains empty, in a serial fashion.
     */
    public final void drain(Task task) {
        synchronized (lock) {
            if (pending == null || this.draining) {
                return;
            }

            this.draining = true;
        }

        while (true) {
            TaskCompleteListener listener;
            synchronized (lock) {
                listener = (TaskCompleteListener) pending.poll();
                if (listener == null) {
                    // ArrayDeque.poll returns null when the deque is empty
                    this.draining = false;
                    return;
                }
            }

            listener.onComplete(task);
        }
    }
}
