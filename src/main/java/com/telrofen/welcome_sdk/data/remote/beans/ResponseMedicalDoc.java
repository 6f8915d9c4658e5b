package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer to processMedicalDoc; no caller reads its fields yet. */
@Keep
public class ResponseMedicalDoc {

    public static ResponseMedicalDoc parse(okhttp3.ResponseBody body) {
        return new com.google.gson.Gson().fromJson(body.charStream(), ResponseMedicalDoc.class);
    }
}
