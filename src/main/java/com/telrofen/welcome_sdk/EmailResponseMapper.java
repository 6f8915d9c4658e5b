package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The addEmail reply as a ResponseSuccess (the call site's kind is not needed). */
public final class EmailResponseMapper extends ReplyMapper {
    public EmailResponseMapper(int kind) {
        super(ResponseSuccess.class);
    }
}
