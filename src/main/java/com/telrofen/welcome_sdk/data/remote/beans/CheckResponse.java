package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;

/** The server's answer to a check (the workflow node's), kept as the JSON it sent. */
@Keep
public class CheckResponse {
    public final JSONObject json;

    public CheckResponse(JSONObject json) {
        this.json = json;
    }

    public static CheckResponse parse(ResponseBody body) {
        try {
            return new CheckResponse(new JSONObject(body.string()));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
