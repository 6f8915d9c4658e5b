package location.fused;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The result holder of an activity-update removal (ServiceRemoteCall): the service's status sets the
 * task's result, or its ApiException.
 */
public final class ColumnSpec implements BaseImplementation.ResultHolder<Status> {
    public final TaskCompletionSource<Void> taskSource;

    public ColumnSpec(TaskCompletionSource<Void> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public void setResult(Status status) {
        TaskUtil.setResultOrApiException(status, taskSource);
    }

    @Override
    public void setFailedResult(Status status) {
        TaskUtil.setResultOrApiException(status, taskSource);
    }
}
