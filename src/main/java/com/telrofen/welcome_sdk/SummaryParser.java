package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;

/** The fetchIdSummary reply as a ResponseIdSummary (the call site's kind is not needed). */
public final class SummaryParser extends ReplyMapper {
    public SummaryParser(int kind) {
        super(ResponseIdSummary.class);
    }
}
