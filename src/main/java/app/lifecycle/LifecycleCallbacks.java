package app.lifecycle;

/**
 * Two roles under one name: a module the host asks for its user agent, version and session id
 * (network4.RequestConfig), and a named listener of host events (auth.biometric.BiometricAuthenticator).
 * Each implementation answers the members of its own role; the others answer nothing.
 */
public interface LifecycleCallbacks {

    default String getUserAgent() {
        return null;
    }

    default String getVersion() {
        return null;
    }

    default void setSessionId(String sessionId) {
    }

    default void onEvent(String event) {
    }

    default String getName() {
        return null;
    }

    default String getTag() {
        return null;
    }
}
