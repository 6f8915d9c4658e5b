package com.telrofen.welcome_sdk.data.remote;

import com.google.gson.Gson;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;

import okhttp3.ResponseBody;

/** Reads the reply of a 1:N face login onto ResponseFaceLogin, field by field name. */
public final class $values {
    private $values() {
    }

    public static ResponseFaceLogin $values(ResponseBody body) {
        return new Gson().fromJson(body.charStream(), ResponseFaceLogin.class);
    }
}
