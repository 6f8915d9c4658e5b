package app.strings;

import app.json.JsonReader;

/** Reads one value from JSON, scaled by the given factor. */
public interface ValueParser {
    Object parse(JsonReader reader, float scale);
}
