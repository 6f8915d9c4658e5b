package com.telrofen.welcome_sdk.data.remote;

import com.google.gson.Gson;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import java.lang.reflect.Type;

import app.func.ValueFunction;
import okhttp3.ResponseBody;

/**
 * Reads the identity server's reply body into one of the remote data source's beans: a
 * ResponseSuccess by its own parse, the others by their field names (their own parsers are not in
 * this copy). The reply mappers the data source builds per call site extend it with their bean.
 */
public class ReplyMapper implements ValueFunction {
    private static final Gson GSON = new Gson();
    private final Type bean;

    public ReplyMapper(Type bean) {
        this.bean = bean;
    }

    public static <T> T read(Object body, Class<T> bean) {
        return GSON.fromJson(((ResponseBody) body).charStream(), bean);
    }

    @Override
    public Object apply(Object value) throws Exception {
        if (bean == ResponseSuccess.class) {
            return ResponseSuccess.parse((ResponseBody) value);
        }
        return GSON.fromJson(((ResponseBody) value).charStream(), bean);
    }
}
