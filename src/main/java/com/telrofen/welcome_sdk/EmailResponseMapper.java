package com.telrofen.welcome_sdk;

import app.func.ValueFunction;
import okhttp3.ResponseBody;

/** Maps the identity server's reply body to the remote data source's bean; kind is the call site's case. */
public final class EmailResponseMapper implements ValueFunction {
    private final int kind;

    public EmailResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        // 6: addEmail
        return com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess.parse(body);
    }
}
