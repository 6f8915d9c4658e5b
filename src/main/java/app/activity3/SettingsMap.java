/*
 * Gson type token that captures the Map<String, String> type for deserialization.
 */
package app.activity3;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class SettingsMap extends TypeToken<Map<String, String>> {
}
