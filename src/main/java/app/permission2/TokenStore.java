package app.permission2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Keeps tokens in Prefs, Base64-encoded. */
public final class TokenStore {
    public static TokenStore instance;

    public static TokenStore getInstance() {
        if (instance == null) {
            instance = new TokenStore();
        }
        return instance;
    }

    public String decode(String stored) {
        return new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public void save(Prefs.PrefKey key, String value) {
        Prefs.getInstance().putString(key, value == null ? null
                : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }
}
