package com.telrofen.welcome_sdk.ui.camera.video_selfie;

/** The video selfie scan step that a retry after a network error goes back to. */
public enum VideoSelfieScanState {
    SELFIE
}
