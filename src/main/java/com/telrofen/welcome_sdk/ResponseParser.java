/*
 * Carries no target, only a kind, so it works as a stateless error consumer or body parser. accept
 * routes kind 0 errors one way and sends every other kind to the validation presenter's log. apply
 * converts its input into a typed result chosen by kind and may throw JSONException.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResult;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import org.json.JSONException;

// Parses response bodies or handles errors, selected by kind.
public final class ResponseParser implements in.c_2, in.e_2 {
    public final int kind;

    public ResponseParser(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(final Object a) {
        switch (this.kind) {
            case 0: {
                gf0.a_2.c((Throwable) a);
                break;
            }
            default: {
                ValidationPresenter.logError((Throwable) a);
                break;
            }
        }
    }

    @Override
    public final Object apply(final Object a) throws JSONException {
        final int kind = this.kind;
        Object object = null;
        switch (kind) {
            case 1: {
                object = ResponseSuccess.parse((okhttp3.ResponseBody) a);
                break;
            }
            case 2: {
                // The input goes uncast to the mapper together with the target class, so it need
                // not be an okhttp ResponseBody.
                object = ReplyMapper.read(a, ResponseGovernmentValidation.class);
                break;
            }
            // Kinds 1 and 3 both parse a ResponseSuccess from the raw body and produce the same
            // result type.
            case 3: {
                object = ResponseSuccess.parse((okhttp3.ResponseBody) a);
                break;
            }
            case 4: {
                object = ResponseResult.fromBody((okhttp3.ResponseBody) a);
                break;
            }
            // Kind 0, negative kinds and any kind above 4 pass the input, uncast, to
            // SelfiePresenter.
            default: {
                object = SelfiePresenter.forwardObject(a);
                break;
            }
        }
        return object;
    }
}
