package app.permission2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/** The SDK's SharedPreferences. Values put before attach() wait in pendingValues. */
public final class Prefs {
    public enum PrefKey {
        IS_SDK_KILLED, SHOULD_CHECK_OS, SDK_RECOVER_TIMESTAMP, SDK_KILL_TIMESTAMP, LAST_SDK_VERSION,
        LAST_OS_VERSION, API_TOKEN, ACCESS_TOKEN, UUID, DEVICE_ID, SESSION_ID, PREVIOUS_SESSION_ID,
        SESSION_COUNTER, IS_DEBUG_FORM, LOCAL_CONFIGURATION_TIMESTAMP, MISSING_EVENTS, MISSING_EVENTS_V2,
        PREVIOUS_ANALYTICS_V2, PREVIOUS_SEND_USER_JOURNEY
    }

    public static Prefs instance;
    public static SharedPreferences preferences;
    public final HashMap<PrefKey, Object> pendingValues = new HashMap<>();

    public static Prefs getInstance() {
        if (instance == null) {
            instance = new Prefs();
        }
        return instance;
    }

    public static void attach(Context context) {
        preferences = context.getSharedPreferences("feedback_sdk_prefs", Context.MODE_PRIVATE);
    }

    public boolean isReady() {
        return preferences != null;
    }

    public static boolean hasPendingValues() {
        return !getInstance().pendingValues.isEmpty();
    }

    public static boolean getBoolean(PrefKey key) {
        return preferences != null && preferences.getBoolean(key.name(), false);
    }

    public static String getString(PrefKey key, String fallback) {
        return preferences == null ? fallback : preferences.getString(key.name(), fallback);
    }

    public static Long getLong(PrefKey key, Long fallback) {
        return preferences == null || !preferences.contains(key.name()) ? fallback : preferences.getLong(key.name(), 0L);
    }

    public void putString(PrefKey key, String value) {
        setValue(key, value);
    }

    public void putBoolean(PrefKey key, boolean value) {
        setValue(key, value);
    }

    public void putLong(PrefKey key, Long value) {
        setValue(key, value);
    }

    public void setLong(PrefKey key, Long value) {
        setValue(key, value);
    }

    public void setValue(PrefKey key, Object value) {
        if (preferences == null) {
            pendingValues.put(key, value);
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key.name());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key.name(), (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key.name(), (Long) value);
        } else {
            editor.putString(key.name(), value.toString());
        }
        editor.apply();
    }
}
