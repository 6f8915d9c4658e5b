package com.google.gson;

import java.lang.reflect.Type;

/** Gson under the obfuscated name that the first commit calls: hands on to the served Gson. */
public final class i_2 {
    private final Gson gson = new Gson();

    public Object d(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }

    public Object f(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            throw new v_2(e);
        }
    }

    public String j(Object value) {
        return gson.toJson(value);
    }
}
