package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;

/** A server answer whose fields no caller reads, kept as the JSON it sent. */
@Keep
public class access$getIdGlareThreshold$p {
    public final JSONObject json;

    public access$getIdGlareThreshold$p(JSONObject json) {
        this.json = json;
    }

    public static access$getIdGlareThreshold$p values(ResponseBody body) {
        try {
            return new access$getIdGlareThreshold$p(new JSONObject(body.string()));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
