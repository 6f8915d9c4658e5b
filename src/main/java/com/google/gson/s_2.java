package com.google.gson;

import java.io.Reader;

/** Gson's JsonParser under its obfuscated name: malformed JSON fails with v_2. */
public final class s_2 {
    private s_2() {
    }

    public static JsonElement b(Reader reader) {
        try {
            return JsonParser.parseReader(reader);
        } catch (JsonSyntaxException e) {
            throw new v_2(e);
        }
    }
}
