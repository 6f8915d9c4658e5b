package com.telrofen.welcome_sdk.ui.camera.video_selfie;

/** What one step of the video selfie scan ended with. */
public enum ScanResult {
    SUCCESS, RETRY, FAILED, FAILURE, TIMEOUT, DONE_WITH_ERROR
}
