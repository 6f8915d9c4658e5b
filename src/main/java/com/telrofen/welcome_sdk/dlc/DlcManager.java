package com.telrofen.welcome_sdk.dlc;

/** Downloads the recognition libraries the SDK loads on demand; keeps how the last download ended. */
public class DlcManager {
    public boolean downloaded;
    public Throwable error;

    public static void onDownloadResult(DlcManager manager, Boolean success) {
        manager.downloaded = success;
    }

    public static void onDownloadError(DlcManager manager, Throwable error) {
        gf0.a_2.c(error);
        manager.downloaded = false;
        manager.error = error;
    }
}
