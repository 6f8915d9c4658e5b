package app.strings;

import com.google.gson.stream.JsonReader;

/** Reads one value from JSON, scaled by the given factor. */
public interface ValueParser {
    Object parse(JsonReader reader, float scale);
}
