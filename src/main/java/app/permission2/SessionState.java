package app.permission2;

import android.util.Base64;

import org.json.JSONObject;

/** The access token: where to fetch the configuration, for which property, and for how long. */
public final class SessionState {
    public String tokenData;
    public String configUrl;
    public long propertyId = -1L;
    public long createTime = -1L;
    public long ttl = -1L;

    /** Token data is JSON, plain or Base64; anything else leaves the fields unset. */
    public SessionState(String data) {
        if (data == null) {
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(data);
        } catch (Exception notJson) {
            try {
                json = new JSONObject(new String(Base64.decode(data, Base64.DEFAULT), "UTF-8"));
            } catch (Exception e) {
                return;
            }
        }
        configUrl = json.optString("configUrl", null);
        propertyId = json.optLong("propertyId", -1L);
        createTime = json.optLong("createTime", -1L);
        ttl = json.optLong("ttl", -1L);
    }
}
