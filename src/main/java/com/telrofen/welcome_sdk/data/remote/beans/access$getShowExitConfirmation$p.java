package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;

import okhttp3.ResponseBody;

/** A server reply the reply mappers read; no caller reads its fields yet. */
@Keep
public class access$getShowExitConfirmation$p {
    public static access$getShowExitConfirmation$p $values(ResponseBody body) {
        return ReplyMapper.read(body, access$getShowExitConfirmation$p.class);
    }
}
