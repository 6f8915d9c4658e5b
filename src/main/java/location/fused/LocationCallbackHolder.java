package location.fused;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.zzt;

/** The binder that the provider calls back on for a LocationListener registration: locations go to the listener. */
public final class LocationCallbackHolder extends zzt {
    public final ListenerRegistrationHandle listenerRegistration;

    public LocationCallbackHolder(ListenerRegistrationHandle listenerRegistration) {
        this.listenerRegistration = listenerRegistration;
    }

    @Override
    public final void zzd(Location location) {
        listenerRegistration.getListenerHolder().notifyListener(new ListenerHolder.Notifier<LocationListener>() {
            @Override
            public void notifyListener(LocationListener listener) {
                listener.onLocationChanged(location);
            }

            @Override
            public void onNotifyListenerFailed() {
            }
        });
    }

    /** The provider dropped the registration. */
    @Override
    public final void zze() {
        listenerRegistration.unregister();
    }
}
