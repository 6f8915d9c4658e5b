package com.google.gson;

import java.lang.reflect.Type;

/** Gson under the obfuscated name that the first commit calls: hands on to the served Gson. */
public final class i_2 {
    private final Gson gson = new Gson();

    public Object d(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }

    public Object f(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String j(Object value) {
        return gson.toJson(value);
    }
}
