package location.fused;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzq;

/** The binder that the provider calls back on for a LocationCallback registration. */
public final class LocationCallbackHolder2 extends zzq {
    public final ListenerRegistrationHandle listenerRegistration;

    public LocationCallbackHolder2(ListenerRegistrationHandle listenerRegistration) {
        this.listenerRegistration = listenerRegistration;
    }

    @Override
    public final void zzd(LocationAvailability availability) {
        listenerRegistration.getListenerHolder().notifyListener(new LocationAvailabilityNotifier(availability));
    }

    @Override
    public final void zze(LocationResult result) {
        listenerRegistration.getListenerHolder().notifyListener(new LocationResultNotifier(result));
    }

    /** The provider dropped the registration: the callback's registration is removed. */
    @Override
    public final void zzf() {
        listenerRegistration.getListenerHolder().notifyListener(new LocationCallbackUnregisterNotifier(this));
    }
}
