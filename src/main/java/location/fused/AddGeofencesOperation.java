/*
 * Adds geofences through the connected location client and reports the outcome as a Status on this
 * operation. doExecute creates a task completion source, attaches a ResultCompletionListener built
 * from this operation to its task, and hands the request, the pending intent and the source to the
 * client, so the task's finish becomes this operation's result.
 */
package location.fused;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.GeofencingRequest;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AddGeofencesOperation extends ClientOperation {
    public final GeofencingRequest request;
    public final PendingIntent pendingIntent;

    public AddGeofencesOperation(GoogleApiClient googleApiClient, GeofencingRequest request, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        LocationClient locationClient = (LocationClient) anyClient;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // ResultCompletionListener takes this operation as its ResultHolder, so ClientOperation
        // must be one.
        ResultCompletionListener resultCompletionListener = new ResultCompletionListener(this);
        taskCompletionSource.getTask().addOnCompleteListener(resultCompletionListener);
        locationClient.addGeofences(this.request, this.pendingIntent, taskCompletionSource);
    }
}
