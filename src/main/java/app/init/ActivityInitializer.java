package app.init;

import location.fused.ListenerOperation;

/** Listener operations of the fused location client. */
public final class ActivityInitializer {

    /** Takes a location callback's listener off the location service. */
    public static final ListenerOperation INSTANCE_D = (client, key, active, tcs) -> client.removeListener(key, active, tcs);

    private ActivityInitializer() {
    }
}
