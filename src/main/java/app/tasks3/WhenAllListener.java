/*
 * Joins expectedCount tasks into one result. Each success, failure or cancel callback bumps its
 * counter under the shared lock and then calls checkCompletion. A failure outranks a cancellation,
 * and a cancellation outranks success.
 */
package app.tasks3;

import androidx.biometric.v0_2;

import app.text.TextDecoder;

import butterknife.ViewCollections$1;

import java.util.concurrent.ExecutionException;

public final class WhenAllListener<T> implements OnSuccessListener2, OnFailureListener, OnCompleteListener2 {
    public final int expectedCount;
    public final TaskImpl result;
    public int successCount;
    public int failureCount;
    public int cancelCount;
    public Exception exception;
    public boolean cancelled;
    public final Object lock = new Object();

    public WhenAllListener(int n, TaskImpl result) {
        this.expectedCount = n;
        this.result = result;
    }

    @Override
    public final void onComplete() {
        synchronized (lock) {
            cancelCount++;
            cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized (lock) {
            failureCount++;
            // Only the latest exception is kept, and it becomes the cause of the
            // ExecutionException.
            exception = e;
            checkCompletion();
        }
    }

    // Completes the result once every task has reported back.
    public final void checkCompletion() {
        // Each callback here calls this with the lock held. For example, with expectedCount 3 and
        // one success, one failure and one cancel, the third call sees a total of 3 and fails
        // result. Only an exact match acts, so callbacks past the count settle nothing, and with
        // expectedCount 0 result is never completed here.
        int total = successCount + failureCount + cancelCount;
        if (total == expectedCount) {
            if (exception != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(failureCount);
                int key1 = ViewCollections$1.a();
                String sep = ViewCollections$1.b(3, 32, key1 * 5 % key1 == 0 ? "" : TextDecoder.decode(19, 43, ""));
                sb.append(sep);
                sb.append(expectedCount);
                int key2 = ViewCollections$1.a();
                // The message is built from failureCount, a separator and expectedCount.
                String msg = v0_2.d(2, 27, key2 * 5 % key2 == 0 ? "" : TextDecoder.decode(114, 30, ""), sb);
                result.setException(new ExecutionException(msg, exception));
            } else if (cancelled) {
                result.setCanceled();
            } else {
                // When every task succeeded, result completes with a null value and no collected
                // results.
                result.setResult(null);
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }
}
