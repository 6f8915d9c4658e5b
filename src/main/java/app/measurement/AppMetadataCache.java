package app.measurement;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The engine's worker: runs its tasks in order on one thread (QueueWorker), and the network work
 * on a second one.
 */
public final class AppMetadataCache extends StartableTask {
    public static final AtomicLong sequenceCounter = new AtomicLong(Long.MIN_VALUE);

    public final Object workerLock = new Object();
    public final Semaphore workerSemaphore = new Semaphore(2);
    public final PriorityBlockingQueue<PriorityTask<?>> primaryQueue = new PriorityBlockingQueue<>();
    public final BlockingQueue<PriorityTask<?>> secondaryQueue = new LinkedBlockingQueue<>();
    public QueueWorker primaryWorker;
    public QueueWorker secondaryWorker;

    public AppMetadataCache(AppMeasurementImpl impl) {
        super(impl);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    /** Whether the caller runs on the worker. */
    public final boolean isAvailable() {
        return Thread.currentThread() == primaryWorker;
    }

    /** Throws unless the caller runs on one of the workers. */
    @Override
    public final void checkOnWorkerThread() {
        Thread current = Thread.currentThread();
        if (current != primaryWorker && current != secondaryWorker) {
            throw new IllegalStateException("not on a measurement worker");
        }
    }

    public final void flush() {
        checkOnWorkerThread();
    }

    public final void post(Runnable task) {
        checkNotStarted();
        enqueue(new PriorityTask<>(this, task, false, "worker task failed"));
    }

    public final void submit(Runnable task) {
        post(task);
    }

    public final void postRunnable(Runnable task) {
        post(task);
    }

    public final void runOnWorker(Runnable task) {
        post(task);
    }

    public final void addCallback(Runnable task) {
        post(task);
    }

    public final void enqueue(Runnable task) {
        post(task);
    }

    /** Runs the task before the ones that wait. */
    public final void postFirst(Runnable task) {
        checkNotStarted();
        enqueue(new PriorityTask<>(this, task, true, "worker task failed"));
    }

    /** Runs the task on the network worker. */
    public final void execute(Runnable task) {
        checkNotStarted();
        PriorityTask<?> futureTask = new PriorityTask<>(this, task, false, "network task failed");
        synchronized (workerLock) {
            secondaryQueue.add(futureTask);
            if (secondaryWorker == null) {
                secondaryWorker = new QueueWorker(this, "measurement-network", secondaryQueue);
                secondaryWorker.start();
            } else {
                synchronized (secondaryWorker.lock) {
                    secondaryWorker.lock.notifyAll();
                }
            }
        }
    }

    public final <V> FutureTask<V> submitTask(Callable<V> callable) {
        checkNotStarted();
        PriorityTask<V> task = new PriorityTask<>(this, callable, false, "worker task failed");
        if (isAvailable()) {
            task.run();
        } else {
            enqueue(task);
        }
        return task;
    }

    public final <V> FutureTask<V> submitCallable(Callable<V> callable) {
        checkNotStarted();
        PriorityTask<V> task = new PriorityTask<>(this, callable, true, "worker task failed");
        if (isAvailable()) {
            task.run();
        } else {
            enqueue(task);
        }
        return task;
    }

    /** Posts the task and waits up to timeoutMillis for it to fill the reference. */
    public final void runWithTimeout(AtomicReference<?> reference, long timeoutMillis, String name, Runnable task) {
        synchronized (reference) {
            post(task);
            try {
                reference.wait(timeoutMillis);
            } catch (InterruptedException e) {
                getLogger().warningLog.logMessage("interrupted: " + name);
            }
        }
        if (reference.get() == null) {
            getLogger().warningLog.logMessage("timed out: " + name);
        }
    }

    private void enqueue(PriorityTask<?> task) {
        synchronized (workerLock) {
            primaryQueue.add(task);
            if (primaryWorker == null) {
                primaryWorker = new QueueWorker(this, "measurement-worker", primaryQueue);
                primaryWorker.start();
            } else {
                synchronized (primaryWorker.lock) {
                    primaryWorker.lock.notifyAll();
                }
            }
        }
    }
}
