package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;

/** A server answer whose fields no caller reads, kept as the JSON it sent. */
@Keep
public class setShowCloseButton$onboard_recogKitFullRelease {
    public final JSONObject json;

    public setShowCloseButton$onboard_recogKitFullRelease(JSONObject json) {
        this.json = json;
    }

    public static setShowCloseButton$onboard_recogKitFullRelease getCameraFacing(ResponseBody body) {
        try {
            return new setShowCloseButton$onboard_recogKitFullRelease(new JSONObject(body.string()));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
