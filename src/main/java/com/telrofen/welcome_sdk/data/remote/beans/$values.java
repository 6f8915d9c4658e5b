package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;

/** A server answer whose fields no caller reads, kept as the JSON it sent. */
@Keep
public class $values {
    public final JSONObject json;

    public $values(JSONObject json) {
        this.json = json;
    }

    public static $values getCameraFacing(ResponseBody body) {
        try {
            return new $values(new JSONObject(body.string()));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
