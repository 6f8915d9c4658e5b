package app.tasks3;

import androidx.appcompat.widget.o_2;
import app.core.ConfigurationProcessor;
import immutable.trie.AppContext;
import app.measurement.DispatchTask;
import app.text.Strings2;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {

    /**
     * Waits for the task to complete, and returns the result or throws an exception.
     * This method will block until either the task completes or fails.
     *
     * <p><b>Note:</b> this method cannot be called from the main thread.
     *
     * @param task The task to wait for.
     * @return The result of the task.
     * @throws ExecutionException   If the task failed, the ExecutionException will wrap the exception
     *                              that caused the task to fail.
     * @throws InterruptedException If the task was interrupted while waiting for it to complete.
     * @throws IllegalStateException If called on the main thread.
     */
    public static <TResult> TResult await2(Task<TResult> task) {
        try {
            Preconditions.checkNotMainThread();
            int seed = ConfigurationProcessor.seed();
            Preconditions.checkNotNull(task,
                    ConfigurationProcessor.decode(4, 74, seed * 3 % seed != 0 ? unnamed.TextDecoder.decode(95, "") : ""));
            if (task.isComplete()) {
                return (TResult) getCompletedResult(task);
            }

            final AppContext aAppContext = new AppContext((android.support.v4.media.b_2) null);
            ActionResult directExecutor = TaskExecutors.directExecutor;
            task.addOnCanceledListener(directExecutor, aAppContext);
            task.addOnFailureListener(directExecutor, aAppContext);
            task.addOnCompleteListener(directExecutor, aAppContext);
            ((CountDownLatch) aAppContext.latch).await();
            return (TResult) getCompletedResult(task);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Waits for the task to complete, and returns the result or throws an exception. This method
     * will block until either the timeout is hit or the task completes either successfully or with
     * a failure.
     *
     * <p><b>Note:</b> this method cannot be called from the main thread.
     *
     * @param task     The task to wait for.
     * @param timeout  The time to wait before timing out.
     * @param timeUnit The unit of time for the timeout.
     * @return The result of the task.
     * @throws ExecutionException   If the task failed, the ExecutionException will wrap the exception
     *                              that caused the task to fail.
     * @throws InterruptedException If the task was interrupted while waiting for it to complete.
     * @throws TimeoutException     If the task didn't complete before timing out.
     * @throws IllegalStateException If called on the main thread.
     */
    public static <TResult> TResult awaitWithTimeout(
            Task<TResult> task, long timeout, TimeUnit timeUnit) {
        try {
            Preconditions.checkNotMainThread();
            int seed = Strings2.seed();
            Preconditions.checkNotNull(task,
                    Strings2.decode(69, 2,
                    seed * 2 % seed != 0
                    ? o_2.B(13, 60,
                    "")
                    : ""));
            int seed2 = Strings2.seed();
            Preconditions.checkNotNull(timeUnit,
                    Strings2.decode(107, 2,
                    seed2 * 5 % seed2 == 0 ? ""
                    : Strings2.decode(47, 4, "")));
            if (task.isComplete()) {
                return (TResult) getCompletedResult(task);
            }

            final AppContext aAppContext = new AppContext((android.support.v4.media.b_2) null);
            ActionResult directExecutor = TaskExecutors.directExecutor;
            task.addOnCanceledListener(directExecutor, aAppContext);
            task.addOnFailureListener(directExecutor, aAppContext);
            task.addOnCompleteListener(directExecutor, aAppContext);
            if (((CountDownLatch) aAppContext.latch).await(timeout, timeUnit)) {
                return (TResult) getCompletedResult(task);
            } else {
                int seed3;
                throw new TimeoutException(Strings2.decode(117, 1,
                        (seed3 = Strings2.seed()) * 3 % seed3 != 0 ? unnamed.TextLookup.decode(4, "")
                        : ""));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static TaskImpl callInBackground(
            Executor executor,
            Callable callable) {
        int seed = Strings2.seed();
        Preconditions.checkNotNull(executor,
                Strings2.decode(57, 2,
                seed * 4 % seed == 0 ? ""
                : ConfigurationProcessor.decode(104, 14, "")));
        int seed2 = Strings2.seed();
        Preconditions.checkNotNull(callable,
                Strings2.decode(119, 4,
                seed2 * 5 % seed2 == 0 ? ""
                : unnamed.TextDecoder.decode(78, "")));
        final TaskImpl<Object> task = new TaskImpl<Object>();
        executor.execute(new DispatchTask(1, task, callable));
        return task;
    }

    public static Object getCompletedResult(Task task) {
        try {
            if (task.isSuccessful()) {
                return task.getResult();
            } else if (task.isCanceled()) {
                int seed;
                throw new CancellationException(unnamed.TextDecoder.decode(6,
                        (seed = unnamed.TextDecoder.seed()) * 5 % seed != 0
                        ? o_2.B(51, 5, "")
                        : ""));
            } else {
                throw new ExecutionException(task.getException());
            }
        } catch (final Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns a Task that is already completed with the result specified.
     *
     * @param result The result to give the Task.
     */
    public static TaskImpl forResult(Object result) {
        final TaskImpl task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    /**
     * Combines many Tasks into one Task.
     *
     * <p>If the given list of tasks is null or empty, the returned Task is completed immediately
     * with a null result.
     *
     * @param tasks a list of tasks to wait on for completion.
     * @throws NullPointerException If any of the elements of tasks is null.
     */
    public static TaskImpl whenAll(List tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return forResult(null);
        }

        Iterator it = tasks.iterator();
        while (true) {

            if (it.hasNext()) {
                Task task = (Task) it.next();
                if (task == null) {
                    int seed;
                    throw new NullPointerException(unnamed.TextDecoder.decode(5,
                            (seed = unnamed.TextDecoder.seed()) * 5 % seed == 0 ? ""
                            : unnamed.TextDecoder.decode(61, "")));
                }
            } else {
                final TaskImpl<Void> partialTask = new TaskImpl<Void>();
                final WhenAllListener whenAllListener = new WhenAllListener<>(tasks.size(), partialTask);
                it = tasks.iterator();
                while (true) {
                    if (it.hasNext()) {
                        final Task<?> task = (Task) it.next();
                        ActionResult directExecutor;
                        directExecutor = TaskExecutors.directExecutor;
                        task.addOnCanceledListener(directExecutor, whenAllListener);
                        task.addOnFailureListener(directExecutor, whenAllListener);
                        task.addOnCompleteListener(directExecutor, whenAllListener);
                    } else {
                        return partialTask;
                    }
                }
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
