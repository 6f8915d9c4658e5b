package app.display;

import app.json.JsonConverter;

import com.google.gson.Gson;

public final class GsonSerializer implements JsonConverter {
    public static GsonSerializer instance;
    public static Gson gson = new Gson();
    public static final GsonSerializer json = new GsonSerializer();

    @Override
    public final String toJson(Object obj) {
        try {
            return gson.toJson(obj);
        } catch (Exception e10) {
            return "";
        }
    }

    /** Reads an object of the given type from its JSON text; null when the text doesn't parse. */
    public final Object deserialize(Class<?> type, String text) {
        try {
            return gson.fromJson(text, type);
        } catch (Exception e) {
            return null;
        }
    }
}
