/*
 * Interface for measurement operations: logging events; setting, reading and clearing conditional
 * user properties; reading user properties and their maximum count; setting consent; ending
 * sessions; and reading the app instance id, the GMP app id, a generated event id and the current
 * screen name and class.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    public void setConsent(Bundle bundle);

    public void endSession(String name);

    public void logEvent(String origin, String name, Bundle params);

    public void clearConditionalUserProperty(String name);

    public int getMaxUserProperties(String name);

    public Map<String, Object> getUserProperties(String origin, String name, boolean flag);

    public void setConditionalUserProperty(String origin, String name, Bundle params);

    public String getAppInstanceId();

    public List<Bundle> getConditionalUserProperties(String origin, String name);

    public long generateEventId();

    public String getCurrentScreenName();

    public String getCurrentScreenClass();

    public String getGmpAppId();
}
