package app.permission2;

import android.util.Base64;

import org.json.JSONObject;

/** The API token the host passes to init: JSON (plain or Base64) naming the auth URL and property id. */
public final class ApiToken {
    public String token;
    public String authUrl;
    public long propertyId = -1L;

    public ApiToken(String token) throws Exception {
        JSONObject json;
        try {
            json = new JSONObject(token);
        } catch (Exception notJson) {
            json = new JSONObject(new String(Base64.decode(token, Base64.DEFAULT), "UTF-8"));
        }
        this.authUrl = json.optString("authUrl", null);
        this.propertyId = json.optLong("propertyId", -1L);
    }
}
