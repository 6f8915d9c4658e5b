package com.telrofen.welcome_sdk;

/** The repository's video-upload mapper (kind 2); its mapping is not in this copy: the upload's answer is passed on as it is. */
public final class c0_2 implements io.reactivex.functions.Function<Object, Object> {
    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object response) {
        return response;
    }
}
