package app.activity3;

import app.types.TypeToken;

import java.util.Map;

public final class SettingsMap extends TypeToken<Map<String, String>> {
}
