package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.RemoteFileWriter;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.TemplateInfo;
import com.telrofen.welcome_sdk.listeners.IdScanListener;
import com.telrofen.welcome_sdk.listeners.PrepareLibsListener;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import java.io.File;

import okhttp3.ResponseBody;

// ResultDispatcher.2 of the first commit, the second class named ResultDispatcher: routes a callback
// value, together with a captured second argument, to the handler selected by kind.
public final class ResultDispatcher2 implements in.c_2, in.e_2 {
    public final Object arg;
    public final Object target;
    public final int kind;

    /**
     * The order is kind, target, arg. What the two slots must hold depends on whether the instance
     * is used as a consumer or as a function.
     */
    public ResultDispatcher2(final int kind, final Object target, final Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void accept(final Object a) {
        final int kind = this.kind;
        final Object arg = this.arg;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                IncodeWelcome.processIdScanResult(((IncodeWelcome)target), (IdScanListener) arg, (IdScanResult) a);
                break;
            }
            case 1: {
                IncodeWelcome.handlePrepareLibsResult(((IncodeWelcome)target), (PrepareLibsListener) arg, (ResultCode) a);
                break;
            }
            // For kinds 2 and up, target is a SelfiePresenter and arg is the ResponseFaceLogin
            // paired with the incoming details.
            default: {
                SelfiePresenter.saveFaceLogin(((SelfiePresenter)target), (ResponseFaceLogin) arg, (TemplateInfo) a);
                break;
            }
        }
    }

    /**
     * Ignores kind; target must be a String and arg a File, with the value a response body.
     */
    @Override
    public final Object apply(final Object a) {
        return RemoteFileWriter.writeBodyToFile((String) target, (File) arg, (ResponseBody) a);
    }
}
