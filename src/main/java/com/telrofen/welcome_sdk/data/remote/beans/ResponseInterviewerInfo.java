package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer to getInterviewerInfo; no caller reads its fields yet. */
@Keep
public class ResponseInterviewerInfo {

    public static ResponseInterviewerInfo parse(okhttp3.ResponseBody body) {
        return new com.google.gson.Gson().fromJson(body.charStream(), ResponseInterviewerInfo.class);
    }
}
