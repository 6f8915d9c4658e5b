package lookup;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LastLocationRequest;

import com.google.android.gms.tasks.TaskCompletionSource;
import location.fused.LocationClient;

/** Asks the location service for the last location that a request allows. */
public final class StringReader2 implements RemoteCall {

    public final LastLocationRequest request;

    public StringReader2(LastLocationRequest request) {
        this.request = request;
    }

    @Override
    public void accept(Object client, Object completion) {
        ((LocationClient) client).getLastLocation(request, (TaskCompletionSource) completion);
    }
}
