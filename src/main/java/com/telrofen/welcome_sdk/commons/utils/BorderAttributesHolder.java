package com.telrofen.welcome_sdk.commons.utils;

import com.google.gson.Gson;
import app.func.ValueFunction;
import okhttp3.ResponseBody;

/** Maps the identity server's reply body to the remote data source's bean; kind is the call site's case. */
public final class BorderAttributesHolder implements ValueFunction {
    private final int kind;

    public BorderAttributesHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        // 3: sendGeolocation
        return new Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.GeolocationResponse.class);
    }
}
