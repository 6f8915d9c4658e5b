package app.tasks3;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

/** Play services' TaskUtil for this Tasks copy: a status completes a task with a result or with its ApiException. */
public final class TaskUtil {
    private TaskUtil() {
    }

    public static void setResultOrApiException(Status status, TaskCompletionSource completionSource) {
        setResultOrApiException(status, null, completionSource);
    }

    @SuppressWarnings("unchecked")
    public static void setResultOrApiException(Status status, Object result, TaskCompletionSource completionSource) {
        if (status.isSuccess()) {
            completionSource.setResult(result);
        } else {
            completionSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
