/*
 * Binds three captured values, and the method called decides which types they are read as. apply
 * reads them as repository, file and progress listener and starts an upload for the emitted
 * response. accept reads them as SDK instance, Android Context and onboarding listener. There is
 * no kind field, so an instance only works with the method whose casts its values fit.
 */
package com.telrofen.welcome_sdk;

import android.content.Context;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;

import java.io.File;

// Callback bound to three captured values: a file upload step and an onboarding start consumer.
public final class UploadCallbackBinder implements in.c_2, in.e_2 {
    public final Object target;
    /**
     * Holds the File when apply is used, despite the field's name.
     */
    public final Object context;
    public final Object listener;

    public UploadCallbackBinder(final Object target,
                               final Object context,
                               final Object listener) {
        this.target   = target;
        this.context  = context;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object r1) {
        return IncodeWelcomeRepository.uploadFile(((IncodeWelcomeRepository)target), ((File)context), ((UploadProgressRequestBody.UploadProgressListener)listener), ((RemoteResponse) r1));
    }

    @Override
    public final void accept(Object r1) {
        IncodeWelcome.onOnboardingStarted(((IncodeWelcome)target), ((Context)context), ((IncodeWelcome.OnboardingListener)listener), ((RemoteResponse) r1));
    }
}
