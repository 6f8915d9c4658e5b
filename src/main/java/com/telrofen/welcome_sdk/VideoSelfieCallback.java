/*
 * Pairs an owner with a second object and forwards calls to static handlers. accept, by
 * selectorField, chooses among a video-selfie result, a general result with a Context, and a
 * delayed validation error. apply always builds a release result from a presenter, detection data
 * and an incoming liveness score.
 */
package com.telrofen.welcome_sdk;

import android.content.Context;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.LivenessScore;
import com.telrofen.welcome_sdk.listeners.VideoSelfieListener;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

public final class VideoSelfieCallback implements in.c_2, in.e_2 {
    public final Object owner;
    public final Object listener;

    public final int selectorField;


    public VideoSelfieCallback(int selectorField, Object owner, Object listener) {
        this.selectorField = selectorField;
        this.owner = owner;
        this.listener = listener;
    }

    public final void accept(Object obj) {
        switch (this.selectorField) {
            case 0:
                IncodeWelcome.onVideoSelfieResult((IncodeWelcome) this.owner, (VideoSelfieListener) this.listener, (VideoSelfieResult) obj);
                return;
            case 1:
                IncodeWelcome.handleResult((IncodeWelcome) this.owner, (Context) this.listener, obj);
                return;
            // Any selectorField besides 0 and 1 reaches here, and the listener field must then
            // hold a Throwable, not a listener.
            default:
                BaseValidationPresenter.onDelayedError((BaseValidationPresenter) this.owner, (Throwable) this.listener, (Long) obj);
                return;
        }
    }

    public final Object apply(Object obj) {
        // apply never reads selectorField; listener must hold DetectionData.
        return SelfiePresenter.createReleaseResult((SelfiePresenter) this.owner, (FaceProcessingUtils.DetectionData) this.listener, (LivenessScore) obj);
    }
}
