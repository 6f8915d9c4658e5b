package com.telrofen.welcome_sdk;

import com.google.gson.Gson;
import app.func.ValueFunction;
import okhttp3.ResponseBody;

/** Maps the identity server's reply body to the remote data source's bean; kind is the call site's case. */
public final class SummaryParser implements ValueFunction {
    private final int kind;

    public SummaryParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        // 4: fetchIdSummary
        return new Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary.class);
    }
}
