package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.isShowCloseButton;

/** The videoSelfieCompareId reply as an isShowCloseButton (the call site's kind is not needed). */
public final class CompareIdResultMapper extends ReplyMapper {
    public CompareIdResultMapper(int kind) {
        super(isShowCloseButton.class);
    }
}
