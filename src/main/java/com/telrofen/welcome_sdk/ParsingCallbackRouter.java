package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.BlurThresholdParam;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessingResult;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.processing.RequestProcessor;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;

// Stateless callbacks: error handlers and response body parsers selected by kind.
public final class ParsingCallbackRouter implements in.c_2, in.e_2 {
    /**
     * Holds no target. Every handler is static and receives only the argument.
     */
    public final int kind;

    public ParsingCallbackRouter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object r1) {
        // Kinds 2 and 3 pick specific parsers. Every other kind, accept kinds included, parses the
        // body as ResponseGetImages, and the value must always be a gd0.ResponseBody.
        switch (this.kind) {
            case 2:
                return ResponseSuccess.parse(((okhttp3.ResponseBody)r1));
            case 3:
                return ReplyMapper.read(r1, BlurThresholdParam.class);
            default:
                return ReplyMapper.read(r1, ResponseGetImages.class);
        }
    }

    @Override
    public final void accept(Object r1) {
        // Kind 5 and the default branch make the same call, so every unlisted kind expects a
        // Throwable and is handled like kind 5.
        switch (this.kind) {
            case 0:
                IncodeWelcome.handleError(((Throwable)r1));
                return;
            case 1:
                RequestProcessor.handleResponse(((ResponseProcessingResult)r1));
                return;
            case 5:
                gf0.a_2.c(((Throwable)r1));
                return;
            case 6:
                BackId.logError(((Throwable)r1));
                return;
            default:
                gf0.a_2.c(((Throwable)r1));
                return;
        }
    }
}
