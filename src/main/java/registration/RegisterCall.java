package registration;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LocationRequest;

import app.core2.CipherHolder;
import com.google.android.gms.tasks.TaskCompletionSource;
import location.fused.ListenerRegistration;
import location.fused.LocationClient;

/** Registers a location listener or callback with the location service, for the updates of a request. */
public final class RegisterCall implements RemoteCall {

    public final ListenerRegistration registration;
    public final LocationRequest request;

    public RegisterCall(ListenerRegistration registration, LocationRequest request) {
        this.registration = registration;
        this.request = request;
    }

    @Override
    public void accept(Object client, Object completion) {
        ((LocationClient) client).requestLocationUpdates(new CipherHolder(registration.getListenerHolder()), request,
                (TaskCompletionSource) completion);
    }
}
