/*
 * Concrete task whose state is held in complete, result, exception and canceled, guarded by lock.
 * Completing calls such as setResult, setException, trySetException and setCanceled set complete
 * once inside the lock, then drain the callback queue outside it. Every listener or continuation
 * registration enqueues a wrapper and then calls flushCallbacks, which drains only if the task is
 * already complete. This way a wrapper added before or after completion is handed the task once it
 * is done. Getters check completion first, then cancellation, then failure, and only then return
 * the result.
 */
package app.tasks3;

import androidx.biometric.r0_2;
import app.core.CommonUtils;
import app.template.StringTable;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Guards complete, result and exception. canceled is volatile so isCanceled can read it
     * without this lock.
     */
    public final Object lock = new Object();
    /**
     * Wrappers waiting for completion. The queue is drained after every completing call, and after
     * every registration once the task is complete.
     */
    public final TaskCallbackQueue callbacks = new TaskCallbackQueue();

    /**
     * Non-null only for a failed task. Getters check it before they return result.
     */
    public Exception exception;

    /**
     * Stored as Object and cast to TResult in getResult. It stays null for failed or canceled
     * tasks.
     */
    public Object result;

    /**
     * Written under lock together with complete in setCanceled. It is volatile so readers outside
     * the lock still see the update.
     */
    public volatile boolean canceled;

    /**
     * Goes from false to true once. After that, setResult and setException throw, trySetException
     * returns false, and setCanceled does nothing.
     */
    public boolean complete;

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            checkComplete();
            throwIfCanceled();
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }

            return (TResult) this.result;
        }
    }

    @Override
    public final Object getResultOrThrow() {
        try {
            synchronized (lock) {
                checkComplete();
                throwIfCanceled();
                if (IOException.class.isInstance(exception)) {
                    throw (Throwable) IOException.class.cast(exception);
                }
                if (exception != null) {
                    throw new TaskRuntimeException(exception);
                }
                return this.result;
            }
        } catch (Throwable throwable) {
            // Rethrows the caught Throwable unchanged, so an IOException escapes even though this
            // method declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final void addOnCompleteListener(ActionResult executor,
                                            OnCompleteListener2 onCompleteListener) {
        CancelListener cipherHolder =
            new CancelListener(executor, onCompleteListener);
        callbacks.enqueue(cipherHolder);
        flushCallbacks();
    }

    @Override
    public final void addOnSuccessListener(Executor executor,
                                           CompletionListener successListener) {
        ListenerDispatcher listenerDispatcher =
            new ListenerDispatcher(executor, successListener);
        callbacks.enqueue(listenerDispatcher);
        flushCallbacks();
    }

    @Override
    public final void addOnSuccessListener(CompletionListener successListener) {
        // Uses the main-thread executor by default, so the listener is posted to the main looper.
        this.addOnSuccessListener(TaskExecutors.mainThreadExecutor, successListener);
    }

    @Override
    public final TaskImpl addOnFailureListener(Executor executor,
                                               OnFailureListener failureListener) {
        FailureListener failureListener1 =
            new FailureListener(executor, failureListener);
        callbacks.enqueue(failureListener1);
        flushCallbacks();
        return this;
    }

    @Override
    public final TaskImpl addOnFailureListener(OnFailureListener failureListener) {
        addOnFailureListener(TaskExecutors.mainThreadExecutor, failureListener);
        return this;
    }

    @Override
    public final TaskImpl addOnCanceledListener(Executor executor,
                                                OnSuccessListener2 canceledListener) {
        SuccessListener successListener =
            new SuccessListener(executor, canceledListener);
        callbacks.enqueue(successListener);
        flushCallbacks();
        return this;
    }

    @Override
    public final TaskImpl addOnCanceledListener(OnSuccessListener2 canceledListener) {
        addOnCanceledListener(TaskExecutors.mainThreadExecutor, canceledListener);
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(
            Executor executor, Callback<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> result = new TaskImpl<>();
        CompleteDispatcher completeDispatcher =
            new CompleteDispatcher(executor, continuation, result);
        callbacks.enqueue(completeDispatcher);
        flushCallbacks();
        return result;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(
            Callback<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Executor executor, Callback<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> result = new TaskImpl<>();
        ContinuationForwarder continuationForwarder =
            new ContinuationForwarder<>(executor, continuation, result);
        callbacks.enqueue(continuationForwarder);
        flushCallbacks();
        return result;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        TaskImpl<TContinuationResult> result = new TaskImpl<>();
        ContinuationListener continuationListener =
            new ContinuationListener<>(executor, successContinuation, result);
        callbacks.enqueue(continuationListener);
        flushCallbacks();
        return result;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        MainThreadExecutor executor = TaskExecutors.mainThreadExecutor;
        TaskImpl<TContinuationResult> result = new TaskImpl<>();
        ContinuationListener continuationListener =
            new ContinuationListener<>(executor, successContinuation, result);
        callbacks.enqueue(continuationListener);
        flushCallbacks();
        return result;
    }

    /**
     * Reads complete without taking lock; its callers getResult and getResultOrThrow already hold
     * it. Preconditions.checkState throws IllegalStateException when complete is false.
     */
    public final void checkComplete() {
        boolean complete = this.complete;
        int seed = CommonUtils.seed();
        Preconditions.checkState(complete,
                CommonUtils.decode(53, 2,
                seed * 5 % seed == 0 ? "" : unnamed.TextDecoder.decode(7, "")));
    }

    /**
     * Reads the volatile flag. It is called only after checkComplete, so a canceled task reports
     * cancellation rather than being incomplete.
     */
    public final void throwIfCanceled() {
        if (canceled) {
            int seed;
            throw new CancellationException(unnamed.TextDecoder.decode(4,
                    (seed = unnamed.TextDecoder.seed()) * 3 % seed == 0 ? "" : r0_2.A(70, 28, "")));
        }
    }

    /**
     * Reads complete under the lock but drains outside it, so listeners do not run while lock is
     * held and may call back into this task.
     */
    public final void flushCallbacks() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        callbacks.drain(this);
    }

    /**
     * A null exception is rejected before the state check, so null never marks the task complete.
     */
    public final void setException(Exception exception) {
        int seed = r0_2.z();
        Preconditions.checkNotNull(exception,
                r0_2.A(101, 5,
                seed * 5 % seed != 0 ? ViewCollections$1.b(8, 3, "") : ""));
        synchronized (lock) {
            if (complete) {
                // A second completion is an error here, and the exception message describes the
                // outcome that already exists.
                throw TaskStateException.buildStateException(this);
            }
            complete = true;
            this.exception = exception;
        }
        // Example: a listener added before completion waits in the queue; once complete is set,
        // drain polls it and calls its onComplete with this task.
        callbacks.drain(this);
    }

    /**
     * null is accepted as a result. For example, setResult(5) sets complete and result to 5, then
     * drain hands every queued wrapper this task.
     */
    public final void setResult(Object result) {
        synchronized (lock) {
            if (complete) {
                throw TaskStateException.buildStateException(this);
            }
            complete = true;
            this.result = result;
        }
        callbacks.drain(this);
    }

    /**
     * Unlike setResult and setException, completing an already completed task is silently ignored
     * here.
     */
    public final void setCanceled() {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            canceled = true;
        }
        callbacks.drain(this);
    }

    /**
     * Works like setException but returns false instead of throwing when the task is already
     * complete; a null exception still makes checkNotNull throw.
     */
    public final boolean trySetException(Exception exception) {
        int seed = ButterKnife$1.a();
        Preconditions.checkNotNull(exception,
                ButterKnife$1.b(4,
                seed * 2 % seed != 0 ? StringTable.decode(49, "") : ""));
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.exception = exception;
        }
        callbacks.drain(this);
        return true;
    }

    /**
     * The unchecked generic cast lets a checked exception be thrown without a throws clause. It
     * never returns normally; the return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
