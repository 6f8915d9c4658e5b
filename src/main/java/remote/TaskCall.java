/*
 * Runs a task-based API call on a connected ServiceClient. It stores the task's completion source,
 * then sends the remote service a ResultStub that later completes that source.
 */
package remote;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import app.collect.ServiceClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskCall extends TaskApiCall {
    public TaskCompletionSource<Void> completionSource;

    @Override
    public final void doExecute(Api.AnyClient client, TaskCompletionSource source) throws RemoteException {
        BaseGmsClient gmsClient = (ServiceClient) client;
        // This must be set before deliverResult, because the callback reads this field to settle
        // the task.
        this.completionSource = source;
        // getService must return a ResultCallback such as RemoteProxy; any other type makes this
        // cast throw ClassCastException.
        ResultCallback service = (ResultCallback) gmsClient.getService();
        ClientCall call = (ClientCall) this;
        service.deliverResult(new ResultStub(call));
    }
}
