package app.display;

import app.json.JsonConverter;

import com.google.gson.Gson;

public final class GsonSerializer implements JsonConverter {
    public static GsonSerializer instance;
    public static Gson gson;

    @Override
    public final String toJson(Object obj) {
        try {
            return gson.toJson(obj);
        } catch (Exception e10) {
            return "";
        }
    }
}
