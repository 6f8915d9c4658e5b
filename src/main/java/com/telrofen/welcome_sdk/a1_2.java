package com.telrofen.welcome_sdk;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.storage.PreferenceWriter;
import errors.ErrorCode;

/** Failure listeners by case (R8 merged them into one class); case 7: a push token could not be had. */
public final class a1_2 implements OnFailureListener {
    public final PreferenceWriter callback;
    public final int kind;

    public a1_2(PreferenceWriter callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        callback.notifyStatus(ErrorCode.TOKEN_UNAVAILABLE.code);
    }
}
