package location.fused;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The geofencing client's add call: the request's geofences, reported through the pending intent. */
public final class InputField implements RemoteCall<LocationClient, TaskCompletionSource<Void>> {
    public final GeofencingRequest request;
    public final PendingIntent pendingIntent;

    public InputField(GeofencingRequest request, PendingIntent pendingIntent) {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void accept(LocationClient client, TaskCompletionSource<Void> source) {
        client.addGeofences(request, pendingIntent, source);
    }
}
