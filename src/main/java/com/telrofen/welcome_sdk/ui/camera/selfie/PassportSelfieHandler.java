/*
 * Wraps two unrelated callbacks in one holder of an untyped owner and argument. accept hands an
 * incoming triple to the selfie presenter's triple handler, together with the stored detection
 * data. apply maps a scan response through the Passport step with the stored string. Each method
 * casts both fields to its own types, so an instance only works for the use it was built for.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;

import app.func.ValueConsumer;
import app.func.ValueFunction;

import kotlin.Triple;

public final class PassportSelfieHandler implements ValueConsumer, ValueFunction {
    public final Object owner;
    public final Object argument;

    public PassportSelfieHandler(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        SelfiePresenter.handleDataTriple((SelfiePresenter) this.owner, (FaceProcessingUtils.DetectionData) this.argument, (Triple) obj);
    }

    @Override
    public final Object apply(Object obj) {
        return Passport.process((Passport) this.owner, (String) this.argument, (ResponseIdScan) obj);
    }
}
