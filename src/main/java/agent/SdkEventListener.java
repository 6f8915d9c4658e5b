/*
 * Callbacks an app registers through MonitoringSdk.setSessionCallback to hear about session start,
 * stop, exclusion, failure, warnings and configuration updates.
 */
package agent;

import java.util.Map;

public interface SdkEventListener {
    void onSessionStopped();

    void onSessionInitialized();

    void onSessionExcluded(String reason, Map<String, Object> configuration);

    void onSessionStarted(Map<String, Object> configuration);

    void onConfigurationUpdated(Map<String, Object> configuration);

    void onSessionFailed(Throwable reason);

    void onSessionWarning(String message);
}
