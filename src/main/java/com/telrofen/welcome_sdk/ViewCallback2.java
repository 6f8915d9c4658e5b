/*
 * Wraps one target and a kind so the object can be passed as a consumer, function, action or
 * success listener. Only accept branches on kind. apply, onSuccess and run each use one fixed
 * handler and cast the target to that handler's type. In onSuccess the target is itself a Kotlin
 * Function1 that receives the success value.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.BeanList;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormContract;

import app.tasks3.OnSuccessListener2;

import kotlin.jvm.functions.Function1;

// Consumer, function, action and success callbacks, dispatched by kind.
public final class ViewCallback2 implements in.c_2, in.e_2, in.a_2, OnSuccessListener2 {
    public final Object target;
    public final int kind;

    public ViewCallback2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object a) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                IncodeWelcome.deliverFlows(((IncodeWelcome.FetchFlowsListener)target), (BeanList) a);
                break;
            }
            case 3: {
                ((VideoRecordingContract.View)target).onError((Throwable) a);
                break;
            }
            // Kinds 1 and 2, and any other kind besides 0 and 3, end here and treat the target as
            // the signature form view.
            default: {
                ((SignatureFormContract.View)target).onUploadFinished((SignatureFormResult) a);
                break;
            }
        }
    }

    @Override
    public final Object apply(final Object a) {
        // Ignores kind, so the target must be the repository whenever this object is used as a
        // function.
        return IncodeWelcomeRepository.mapImages(((IncodeWelcomeRepository)this.target), (ResponseGetImages) a);
    }

    @Override
    public final void onSuccess(final Object o) {
        ((Function1)this.target).invoke(o);
    }

    @Override
    public final void run() {
        ValidationActivity.runPostedAction(((ValidationActivity)this.target));
    }
}
