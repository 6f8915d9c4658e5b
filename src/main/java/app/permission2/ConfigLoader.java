package app.permission2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** The host's custom parameters, kept in Prefs between runs. */
public final class ConfigLoader {
    public static ConfigLoader instance;
    public final ArrayList<SchemaWriter> parameters = new ArrayList<>();

    public static ConfigLoader getInstance() {
        if (instance == null) {
            instance = new ConfigLoader();
        }
        return instance;
    }

    /** Reads the stored parameters back. */
    public static void load() {
        ConfigLoader loader = getInstance();
        loader.parameters.clear();
        if (Prefs.preferences == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(Prefs.preferences.getString("CUSTOM_PARAMETERS", "[]"));
            for (int i = 0; i < array.length(); i++) {
                SchemaWriter writer = new SchemaWriter();
                writer.name = array.getJSONObject(i).getString("name");
                writer.setValue(array.getJSONObject(i).get("value"));
                loader.parameters.add(writer);
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /** Stores the parameters when the SDK is enabled. */
    public void save(boolean enabled) {
        if (!enabled || Prefs.preferences == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray();
            for (SchemaWriter writer : parameters) {
                array.put(new JSONObject().put("name", writer.name).put("value", writer.value));
            }
            Prefs.preferences.edit().putString("CUSTOM_PARAMETERS", array.toString()).apply();
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
