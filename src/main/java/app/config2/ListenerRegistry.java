package app.config2;

import android.location.Location;

import com.google.android.gms.common.api.internal.RemoteCall;

import com.google.android.gms.tasks.TaskCompletionSource;
import location.fused.LocationClient;

/** Sets the location that the location service reports while it is in mock mode. */
public final class ListenerRegistry implements RemoteCall {

    public final Location location;

    public ListenerRegistry(Location location) {
        this.location = location;
    }

    @Override
    public void accept(Object client, Object completion) {
        ((LocationClient) client).setMockLocation(location, (TaskCompletionSource) completion);
    }
}
