package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.File;

import okhttp3.ResponseBody;

/** The remote data source's loadLocalization result: the server's reply kept with its session and image file. */
public final class getLocalizationLanguage {
    public final ResponseBody body;
    public final String sessionId;
    public final File image;

    private getLocalizationLanguage(ResponseBody body, String sessionId, File image) {
        this.body = body;
        this.sessionId = sessionId;
        this.image = image;
    }

    public static getLocalizationLanguage CameraFacing(ResponseBody body, String sessionId, File image) {
        return new getLocalizationLanguage(body, sessionId, image);
    }
}
