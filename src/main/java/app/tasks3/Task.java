package app.tasks3;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;
import app.text.Strings2;
import butterknife.ButterKnife$1;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {

    /**
     * Registers a listener to be called on the given executor.
     * Not supported by this base class.
     */
    public void addOnCompleteListener(ActionResult actionResult, OnCompleteListener2 onCompleteListener) {
        int seed;
        throw new UnsupportedOperationException(r0_2.A(77, 2,
                (seed = r0_2.z()) * 2 % seed != 0 ? StringTable.decode(38, "")
                : ""));
    }

    /**
     * Registers a success listener to be called on the given executor.
     * Not supported by this base class.
     */
    public void addOnSuccessListener(Executor executor, CompletionListener successListener) {
        int seed;
        throw new UnsupportedOperationException(Strings2.decode(74, 3,
                (seed = Strings2.seed()) * 5 % seed != 0 ? Strings2.decode(28, 49, "")
                : ""));
    }

    /**
     * Registers a success listener to be called on the main thread.
     * Not supported by this base class.
     */
    public void addOnSuccessListener(CompletionListener successListener) {
        int seed;
        throw new UnsupportedOperationException(CommonUtils.decode(90, 4,
                (seed = CommonUtils.seed()) * 3 % seed != 0 ? ConfigurationProcessor.decode(70, 101, "")
                : ""));
    }

    /**
     * Registers a failure listener to be called on the given executor.
     *
     * @return this Task.
     */
    public abstract TaskImpl addOnFailureListener(Executor executor, OnFailureListener failureListener);

    /**
     * Registers a failure listener to be called on the main thread.
     *
     * @return this Task.
     */
    public abstract TaskImpl addOnFailureListener(OnFailureListener failureListener);

    /**
     * Registers a listener to be called on the given executor.
     *
     * @return this Task.
     */
    public abstract TaskImpl addOnCanceledListener(
            Executor executor, OnSuccessListener2 canceledListener);

    /**
     * Registers a listener to be called on the main thread.
     *
     * @return this Task.
     */
    public abstract TaskImpl addOnCanceledListener(OnSuccessListener2 canceledListener);

    /**
     * Returns whether the Task is complete (i.e. in a successful, failed, or canceled state).
     */
    public abstract boolean isComplete();

    /**
     * Returns whether the Task has completed successfully.
     */
    public abstract boolean isSuccessful();

    /**
     * Returns whether the Task was canceled.
     */
    public abstract boolean isCanceled();

    /**
     * Returns the result of the Task.
     *
     * @throws IllegalStateException if the task hasn't completed yet.
     * @throws TaskRuntimeException  if the task failed with an exception.
     */
    public abstract TResult getResult();

    /**
     * Returns the exception that caused the Task to fail, or {@code null} if there is none.
     */
    public abstract Exception getException();

    /**
     * Returns the result of the task.
     *
     * @throws IllegalStateException if the task has not yet completed.
     * @throws TaskRuntimeException  if the task finished with an exception.
     */
    public abstract Object getResultOrThrow();

    /**
     * Adds a continuation that runs on the given executor.
     * Not supported by this base class.
     *
     * @param executor     The executor to run on.
     * @param continuation The Callback to run.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Executor executor, Callback<TResult, TContinuationResult> continuation) {
        int seed;
        throw new UnsupportedOperationException(StringTable.decode(2,
                (seed = StringTable.seed()) * 5 % seed == 0 ? ""
                : unnamed.TextDecoder.decode(99,
                "")));
    }

    /**
     * Variant of {@link #continueWith(Executor, Callback)} without an explicit executor.
     * Not supported by this base class.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Callback<TResult, TContinuationResult> continuation) {
        int seed;
        throw new UnsupportedOperationException(r0_2.A(91, 4,
                (seed = r0_2.z()) * 3 % seed != 0 ? unnamed.TextLookup.decode(51, "")
                : ""));
    }

    /**
     * Adds a continuation that returns a task, run on the given executor.
     * Not supported by this base class.
     *
     * @param executor     The executor to run on.
     * @param continuation The Callback to run.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Executor executor, Callback<TResult, Task<TContinuationResult>> continuation) {
        int seed;
        throw new UnsupportedOperationException(ButterKnife$1.b(4,
                (seed = ButterKnife$1.a()) * 4 % seed == 0 ? ""
                : Strings2.decode(109, 23, "")));
    }

    /**
     * Adds a continuation to run on the given executor if the task succeeds.
     * Not supported by this base class.
     *
     * @param executor            The executor to run on.
     * @param successContinuation The continuation to run if the Task is successful.
     */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        int seed;
        throw new UnsupportedOperationException(ButterKnife$1.b(1,
                (seed = ButterKnife$1.a()) * 2 % seed != 0
                ? o_2.B(73, 104, "")
                : ""));
    }

    /**
     * Variant of {@link #onSuccessTask(Executor, SuccessContinuation)} without an explicit executor.
     * Not supported by this base class.
     */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        int seed;
        throw new UnsupportedOperationException(r0_2.A(66, 3,
                (seed = r0_2.z()) * 5 % seed != 0 ? CommonUtils.decode(97, 104, "")
                : ""));
    }
}
