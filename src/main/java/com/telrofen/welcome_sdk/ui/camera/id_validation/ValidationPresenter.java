package com.telrofen.welcome_sdk.ui.camera.id_validation;

/** The ID validation screen's presenter; its failed steps are logged. */
public class ValidationPresenter {

    public static void logError(Throwable error) {
        gf0.a_2.c(error);
    }
}
