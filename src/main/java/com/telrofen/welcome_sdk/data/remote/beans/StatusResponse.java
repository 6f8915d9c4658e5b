package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;

import okhttp3.ResponseBody;

/** A server reply the reply mappers read; no caller reads its fields yet. */
@Keep
public class StatusResponse {
    public static StatusResponse valueOf(ResponseBody body) {
        return ReplyMapper.read(body, StatusResponse.class);
    }
}
