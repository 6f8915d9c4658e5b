/*
 * When a ListenerHolder runs it, this notifier ignores the listener it is given and unregisters
 * the registration found on the LocationCallbackHolder2 it was built with.
 */
package location.fused;

import com.google.android.gms.common.api.internal.ListenerHolder;

public final class LocationCallbackUnregisterNotifier implements ListenerHolder.Notifier {

    public final LocationCallbackHolder2 registration;

    public LocationCallbackUnregisterNotifier(LocationCallbackHolder2 registration) {
        this.registration = registration;
    }

    @Override
    public final void notifyListener(Object callback) {
        // The registration is read when the notification runs, not when this notifier is built.
        ListenerRegistrationHandle registration = this.registration.listenerRegistration;
        registration.unregister();
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
