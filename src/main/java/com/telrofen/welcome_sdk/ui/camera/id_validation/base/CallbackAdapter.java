/*
 * Packs a target and an argument into one object that can serve as a predicate or as either of two
 * callback roles, each forwarding the incoming value with the stored pair to a static helper on a
 * different class. Which role applies depends only on which method the caller invokes.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.beans.VideoStreamingResponse;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.results.ResultsActivity;

import app.func.ValuePredicate;

public final class CallbackAdapter implements ValuePredicate, in.c_2, in.e_2 {
    /**
     * Both fields are untyped and are cast inside each method, so a pair that does not match the
     * invoked role fails with ClassCastException only when that method runs.
     */
    public final Object argument;
    public final Object target;

    public CallbackAdapter(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final boolean test(Object value) {
        return BaseValidationPresenter.filterIdValidationResult((BaseValidationPresenter) this.target, (Runnable) this.argument, (BaseValidationPresenter.IdValidationResult) value);
    }

    @Override
    public final void accept(Object value) {
        VideoStreamingManager.onStreamingResponse((VideoStreamingManager) this.target, (String) this.argument, (VideoStreamingResponse) value);
    }

    @Override
    public final Object apply(Object value) {
        return ResultsActivity.invokeFetchImages((ResultsActivity) this.target, (ImageType[]) this.argument, (Boolean) value);
    }
}
