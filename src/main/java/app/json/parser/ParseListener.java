package app.json.parser;

/**
 * Offsets are byte positions into the parsed array, with quotes excluded for keys and string
 * values.
 */
public interface ParseListener {
    void onKeyRange(int keyStart, int keyLength);
    void onValueSpan(JsonType vtype, byte[] rawString, int keyStart, int keyLength, int vStart, int vLength);
    void onValueType(JsonType vtype);
}
