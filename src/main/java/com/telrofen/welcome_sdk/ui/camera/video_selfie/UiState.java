package com.telrofen.welcome_sdk.ui.camera.video_selfie;

/** How the video selfie screen shows a scan step's feedback message. */
public enum UiState {
    NORMAL,
    WARNING,
    ERROR,
    PROCESSING,
    SUCCESS,
    DONE_WITH_ERROR
}
