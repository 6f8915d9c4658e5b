package com.google.gson;

/** The JSON I/O error (Gson's JsonIOException, which is final) under the name the converters throw it by. */
public final class o_2 extends JsonParseException {
    public o_2(String message) {
        super(message);
    }
}
