package app.permission2;

import java.util.HashMap;

/** What the current analytics session is. */
public final class SessionDataManager {
    public static SessionDataManager instance;
    public boolean fromAnalytics;
    public String sessionId;
    public long updatedAt;

    public static SessionDataManager getInstance() {
        if (instance == null) {
            instance = new SessionDataManager();
        }
        return instance;
    }

    public HashMap getCommonPayload() {
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("sessionId", Prefs.getString(Prefs.PrefKey.SESSION_ID, null));
        payload.put("deviceId", Prefs.getString(Prefs.PrefKey.DEVICE_ID, null));
        return payload;
    }

    public void setSessionInfo(boolean fromAnalytics, String sessionId, long updatedAt) {
        this.fromAnalytics = fromAnalytics;
        this.sessionId = sessionId;
        this.updatedAt = updatedAt;
    }
}
