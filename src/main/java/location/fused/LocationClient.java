package location.fused;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core2.CipherHolder;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The location client of the Play services location copy: the service connection of
 * LocationServiceClient with the calls that the location operations make. Each call hands on to the
 * location service; listener registrations are kept by their listener key until removed.
 */
public class LocationClient extends LocationServiceClient {
    private static final int RECEIVER_LISTENER = 1;
    private static final int RECEIVER_PENDING_INTENT = 3;

    private final Map<ListenerHolder.ListenerKey, LocationReceiver> listeners = new HashMap<>();

    public LocationClient(Context context, Looper looper, ClientSettings clientSettings,
                          ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    private LocationService service() throws DeadObjectException {
        return (LocationService) getService();
    }

    private interface ServiceCall {
        void run(LocationService service) throws RemoteException;
    }

    /** Runs a call on the connected service; a lost connection fails the task. */
    private void call(TaskCompletionSource tcs, ServiceCall call) {
        try {
            call.run(service());
        } catch (RemoteException e) {
            tcs.trySetException(e);
        }
    }

    private static LocationReceiver intentReceiver(PendingIntent pendingIntent) {
        return new LocationReceiver(RECEIVER_PENDING_INTENT, null, null, pendingIntent, null, null);
    }

    public void requestLocationUpdates(CipherHolder holder, LocationRequest request, TaskCompletionSource tcs) {
        ListenerHolder.ListenerKey key = holder.getListenerHolder().getListenerKey();
        LocationReceiver receiver = new LocationReceiver(RECEIVER_LISTENER, null, null, null, null, String.valueOf(key));
        synchronized (listeners) {
            listeners.put(key, receiver);
        }
        call(tcs, s -> s.requestLocationUpdates(receiver, request, new StatusResultCallback(tcs)));
    }

    public void requestLocationUpdatesWithHolder(CipherHolder holder, LocationRequest request, TaskCompletionSource tcs) {
        requestLocationUpdates(holder, request, tcs);
    }

    public void requestLocationUpdates(PendingIntent pendingIntent, LocationRequest request, TaskCompletionSource tcs) {
        call(tcs, s -> s.requestLocationUpdates(intentReceiver(pendingIntent), request, new StatusResultCallback(tcs)));
    }

    public void requestPendingIntentUpdates(PendingIntent pendingIntent, LocationRequest request, TaskCompletionSource tcs) {
        requestLocationUpdates(pendingIntent, request, tcs);
    }

    /** Removes the updates a pending intent was registered for. */
    public void removePendingIntentUpdates(PendingIntent pendingIntent, TaskCompletionSource tcs) {
        call(tcs, s -> s.removeLocationUpdates(intentReceiver(pendingIntent), new StatusResultCallback(tcs)));
    }

    public void requestUpdates(PendingIntent pendingIntent, TaskCompletionSource tcs) {
        removePendingIntentUpdates(pendingIntent, tcs);
    }

    /** Removes a listener's updates: false when the key has no registration, the service is told only while it is active. */
    public void removeListener(ListenerHolder.ListenerKey key, boolean active, TaskCompletionSource tcs) {
        LocationReceiver receiver;
        synchronized (listeners) {
            receiver = listeners.remove(key);
        }
        if (receiver == null) {
            tcs.trySetResult(Boolean.FALSE);
        } else if (!active) {
            tcs.trySetResult(Boolean.TRUE);
        } else {
            call(tcs, s -> s.removeLocationUpdates(receiver, new StatusResultCallback(tcs)));
        }
    }

    public void updateListener(ListenerHolder.ListenerKey key, boolean active, TaskCompletionSource tcs) {
        removeListener(key, active, tcs);
    }

    public void addGeofences(GeofencingRequest request, PendingIntent pendingIntent, TaskCompletionSource tcs) {
        call(tcs, s -> s.addGeofences(request, pendingIntent, () -> null));
        tcs.trySetResult(null);
    }

    /** Removes the geofences that report through the pending intent. */
    public void removeGeofences(PendingIntent pendingIntent, TaskCompletionSource tcs) {
        call(tcs, s -> s.removeGeofencesIntent(pendingIntent, () -> null, getContext().getPackageName()));
        tcs.trySetResult(null);
    }

    /** Removes the geofences with the given request ids. */
    public void fetchItems(List ids, TaskCompletionSource tcs) {
        String[] requestIds = (String[]) ids.toArray(new String[0]);
        call(tcs, s -> s.removeGeofencesByIds(requestIds, () -> null, getContext().getPackageName()));
        tcs.trySetResult(null);
    }

    public void setMockMode(TaskCompletionSource tcs, boolean enabled) {
        call(tcs, s -> s.setMockLocationEnabled(enabled, new StatusResultCallback(tcs)));
    }

    public void getLastLocation(LastLocationRequest request, TaskCompletionSource tcs) {
        call(tcs, s -> s.getLastLocation(request, new ResultTaskCallback(tcs)));
    }

    public void getLocationAvailability(TaskCompletionSource tcs) {
        call(tcs, s -> tcs.setResult(s.getLocationAvailability(getContext().getPackageName())));
    }

    public void setMockLocation(Location location, TaskCompletionSource tcs) {
        call(tcs, s -> {
            s.setMockLocation(location);
            tcs.setResult(null);
        });
    }

    public void getCurrentLocation(CurrentLocationRequest request, CancellationToken cancelToken, TaskCompletionSource tcs) {
        call(tcs, s -> {
            ICancelToken serviceToken = s.getCurrentLocation(request, new ResultTaskCallback(tcs));
            if (cancelToken != null && serviceToken != null) {
                cancelToken.onCanceledRequested(() -> {
                    try {
                        serviceToken.cancel();
                    } catch (RemoteException ignored) {
                    }
                });
            }
        });
    }
}
