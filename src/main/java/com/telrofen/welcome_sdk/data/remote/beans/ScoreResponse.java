package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;

/** The server's score answer, kept as the JSON values it sent. */
@Keep
public class ScoreResponse {
    public final JSONObject json;

    public ScoreResponse(JSONObject json) {
        this.json = json;
    }

    public static ScoreResponse values(ResponseBody body) {
        try {
            return new ScoreResponse(new JSONObject(body.string()));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
