/*
 * Turns a finished Task into a Status on a ResultHolder. Success gives RESULT_SUCCESS,
 * cancellation gives RESULT_CANCELED, an ApiException gives its own status, and any other failure
 * gives RESULT_INTERNAL_ERROR.
 */
package location.fused;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import tasks.CompletionListener;
import com.google.android.gms.tasks.Task;

public final class ResultCompletionListener implements CompletionListener {

    public final BaseImplementation.ResultHolder holder;

    public ResultCompletionListener(BaseImplementation.ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete(Task task) {
        Status status;
        BaseImplementation.ResultHolder resultHolder;
        if (task.isSuccessful()) {
            this.holder.setResult(Status.RESULT_SUCCESS);
            return;
        }

        // Cancellation is checked before the exception, because a cancelled task carries no
        // exception.
        if (task.isCanceled()) {
            resultHolder = this.holder;
            status = Status.RESULT_CANCELED;
        } else {
            Exception exception = task.getException();
            // An ApiException carries the service's Status, so that exact status is passed on
            // instead of a generic error.
            if (exception instanceof ApiException) {
                this.holder.setFailedResult(((ApiException) exception).getStatus());
                return;
            } else {
                resultHolder = this.holder;
                status = Status.RESULT_INTERNAL_ERROR;
            }
        }
        resultHolder.setFailedResult(status);
    }
}
