/*
 * Delivers one LocationResult to a LocationCallback held by a ListenerHolder, and ignores a failed
 * delivery.
 */
package location.fused;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements ListenerHolder.Notifier {

    public final LocationResult result;

    public LocationResultNotifier(LocationResult result) {
        this.result = result;
    }

    /**
     * The listener must be a LocationCallback, or the cast throws ClassCastException.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((LocationCallback) listener).onLocationResult(result);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
