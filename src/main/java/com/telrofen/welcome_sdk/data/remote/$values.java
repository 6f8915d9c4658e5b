package com.telrofen.welcome_sdk.data.remote;

import com.google.gson.Gson;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;

import okhttp3.ResponseBody;

import java.util.Map;

/** Reads the reply of a 1:N face login onto ResponseFaceLogin, field by field name. */
public final class $values {
    private $values() {
    }

    public static ResponseFaceLogin $values(ResponseBody body) {
        return new Gson().fromJson(body.charStream(), ResponseFaceLogin.class);
    }

    /** The custom config the server sent: its values by name. */
    public static Map<String, Object> valueOf(ResponseBody body) {
        return new Gson().fromJson(body.charStream(), new com.google.gson.reflect.TypeToken<Map<String, Object>>() { }.getType());
    }
}
