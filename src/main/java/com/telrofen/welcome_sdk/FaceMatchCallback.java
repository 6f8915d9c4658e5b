/*
 * Binds an owner and a parameter to two static handlers. accept passes an incoming FaceMatchResult
 * to IncodeWelcome with the owner and listener, and apply passes an incoming RemoteResponse to the
 * repository's submitQrCode. Each method casts the same two fields to different types, so the
 * caller must build the instance with values that fit the method it will invoke.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;
import com.telrofen.welcome_sdk.listeners.FaceMatchListener;
import com.telrofen.welcome_sdk.results.FaceMatchResult;

public final class FaceMatchCallback implements in.c_2, in.e_2, f4.e_2.f_2 {
    public final Object owner;
    public final Object parameter;

    public FaceMatchCallback(Object owner, Object parameter) {
        this.owner = owner;
        this.parameter = parameter;
    }

    public final void accept(Object obj) {
        IncodeWelcome.onFaceMatchResult((IncodeWelcome) this.owner, (FaceMatchListener) this.parameter, (FaceMatchResult) obj);
    }

    public final Object apply(Object obj) {
        // submitQrCode's result goes back unchanged to apply's caller.
        return IncodeWelcomeRepository.submitQrCode((IncodeWelcomeRepository) this.owner, (String) this.parameter, (RemoteResponse) obj);
    }
}
