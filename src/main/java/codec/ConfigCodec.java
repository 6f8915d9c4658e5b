package codec;

import config.AuthConfig;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns the sign-in configuration into the JSON text the preferences keep, and back (it holds no fields here). */
public final class ConfigCodec {
    public String encode(AuthConfig config) throws JSONException {
        return new JSONObject().toString();
    }

    public AuthConfig decode(String raw) {
        return new AuthConfig();
    }
}
