package com.telrofen.welcome_sdk.commons.utils;

/** A companion whose e(Throwable) logs an error of the screens' close-button flow. */
public final class isShowCloseButton {
    public static final isShowCloseButton getCameraFacing = new isShowCloseButton();

    private isShowCloseButton() {
    }

    public void e(Throwable error) {
        gf0.a_2.c(error);
    }
}
