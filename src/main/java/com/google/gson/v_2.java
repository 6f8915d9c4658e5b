package com.google.gson;

/** The JSON syntax error (Gson's JsonSyntaxException, which is final) under the name the parsers catch it by. */
public final class v_2 extends JsonParseException {
    public v_2(Throwable cause) {
        super(cause);
    }
}
