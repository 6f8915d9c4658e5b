package serialization;

import com.google.gson.Gson;

/** Reads stored JSON (the cached package list) into a value of the type asked for. */
public interface JsonConverter {

    Parser parser = new Parser();

    final class Parser {
        public Object parse(Class<?> type, String json) {
            return new Gson().fromJson(json, type);
        }
    }
}
