package app.store;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import location.fused.LocationClient;

/** The geofencing client's remove call for the geofences that report through a pending intent. */
public final class PreferenceStore implements RemoteCall<LocationClient, TaskCompletionSource<Void>> {
    public final PendingIntent pendingIntent;

    public PreferenceStore(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void accept(LocationClient client, TaskCompletionSource<Void> source) {
        client.removeGeofences(pendingIntent, source);
    }
}
