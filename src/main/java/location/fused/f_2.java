package location.fused;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.internal.TaskUtil;

/** Hands a service call's status on to its task: success completes it, a failure sets the ApiException. */
public final class f_2 implements BaseImplementation.ResultHolder<Status> {
    private final TaskCompletionSource completion;

    public f_2(TaskCompletionSource completion) {
        this.completion = completion;
    }

    @Override
    public void setResult(Status status) {
        TaskUtil.setResultOrApiException(status, completion);
    }

    @Override
    public void setFailedResult(Status status) {
        throw new IllegalArgumentException();
    }
}
