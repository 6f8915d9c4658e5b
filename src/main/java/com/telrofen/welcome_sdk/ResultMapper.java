package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewerInfo;

/** The getInterviewerInfo reply as a ResponseInterviewerInfo (the call site's kind is not needed). */
public final class ResultMapper extends ReplyMapper {
    public ResultMapper(int kind) {
        super(ResponseInterviewerInfo.class);
    }
}
