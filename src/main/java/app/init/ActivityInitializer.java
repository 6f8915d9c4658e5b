package app.init;

import location.fused.ListenerOperation;

/**
 * Listener operations of the fused location client; also the request of StoreRegistry's cached store,
 * which keys a cached value by the caller's parameters (in key order), and the hex key of the request
 * signers and signature verifiers.
 */
public final class ActivityInitializer implements app.session3.SessionRequest, app.session.SessionIdSource {

    /** Takes a location callback's listener off the location service. */
    public static final ListenerOperation INSTANCE_D = (client, key, active, tcs) -> client.removeListener(key, active, tcs);

    public ActivityInitializer() {
    }

    @Override
    public Object buildSession(java.util.Map<String, String> params) {
        return new java.util.TreeMap<>(params);
    }

    /** The verifiers' hex key: a constant whose text the first commit hides, so none here. */
    @Override
    public String getSessionId() {
        return "";
    }

    /** The signers' hex key, the same hidden constant. */
    public String readKey() {
        return getSessionId();
    }
}
