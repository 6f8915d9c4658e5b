/*
 * Sends each incoming detection data to one of two presenter handlers, chosen once by the kind
 * given at construction.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

import app.func.ValueConsumer;

public final class SelfieSwitchConsumer implements ValueConsumer {
    public final int kind;
    public final SelfiePresenter presenter;

    public SelfieSwitchConsumer(SelfiePresenter selfiePresenter, int i) {
        this.kind = i;
        this.presenter = selfiePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 selects processDetection. Every other value, negative ones included, falls to
        // relayDetection, so for example kind 1 and kind 7 behave alike.
        switch (this.kind) {
            case 0:
                SelfiePresenter.processDetection(this.presenter, (FaceProcessingUtils.DetectionData) obj);
                return;
            default:
                SelfiePresenter.relayDetection(this.presenter, (FaceProcessingUtils.DetectionData) obj);
                return;
        }
    }
}
