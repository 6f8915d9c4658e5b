/*
 * Captures a kind and two values, target and extra, and delegates when fired. accept switches on
 * kind: kind 1 completes a pending request, and every other kind delivers a validation response
 * along with the stored local values. apply ignores kind and continues a session from target and
 * extra.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.local.LocalValues;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessingResult;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidation;
import com.telrofen.welcome_sdk.processing.RequestProcessor;
import com.telrofen.welcome_sdk.processing.model.PendingRequest;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

// Callback bound to a kind and two captured values.
public final class TripleArgCallback implements in.e_2, in.c_2 {
    public final int   kind;
    public final Object target;
    public final Object extra;

    public TripleArgCallback(final int kind, final Object target, final Object extra) {
        this.kind   = kind;
        this.target = target;
        this.extra  = extra;
    }

    @Override
    public final void accept(Object var1) {
        int _this = this.kind;
        Object extra =this.extra;
        Object target = this.target;
        switch(_this) {
            case 1:
                // The argument order differs from the field names: the PendingRequest in target
                // comes first and the RequestProcessor in extra second.
                RequestProcessor.completeRequest(((PendingRequest)target), ((RequestProcessor)extra), ((ResponseProcessingResult) var1));
                return;
            default:
                BaseValidationPresenter.onValidationResponse(((BaseValidationPresenter)target), ((LocalValues)extra), ((ResponseValidation) var1));
                return;
        }
    }

    /**
     * Kind is never read, so an instance used for mapping must hold an IncodeWelcome and a
     * SessionConfig.
     */
    @Override
    public final Object apply(Object var1) {
        return IncodeWelcome.continueWithSession(((IncodeWelcome)target), ((SessionConfig)extra), ((RemoteResponse)var1));
    }

}
