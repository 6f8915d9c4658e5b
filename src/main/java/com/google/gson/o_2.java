package com.google.gson;

/** Gson's JsonIOException under the name the converters throw it by. */
public final class o_2 extends JsonIOException {
    public o_2(String message) {
        super(message);
    }
}
