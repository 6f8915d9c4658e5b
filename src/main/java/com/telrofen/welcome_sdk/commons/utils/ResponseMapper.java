package com.telrofen.welcome_sdk.commons.utils;

import com.google.gson.Gson;
import app.func.ValueFunction;
import okhttp3.ResponseBody;

/** Maps the identity server's reply body to the remote data source's bean; kind is the call site's case. */
public final class ResponseMapper implements ValueFunction {
    private final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        switch (kind) {
            case 1: // processFaceVideoSelfie
                return new Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceVideoSelfie.class);
            case 2: // fetchIdSummary
                return new Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary.class);
            case 4: // sendDeviceInfo
                return com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess.parse(body);
            default: // addCurp (5)
                return com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp.parse(body);
        }
    }
}
