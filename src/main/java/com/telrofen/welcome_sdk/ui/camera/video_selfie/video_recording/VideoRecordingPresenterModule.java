/*
 * Holds the VideoRecordingContract.View given at construction and hands it back from
 * providesVideoSelfieView, so every call returns that same view instance instead of making a new
 * one.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

public class VideoRecordingPresenterModule {
    private static int guardSeed = 1;
    private static int guardState = 0;
    private final VideoRecordingContract.View mView;

    public VideoRecordingPresenterModule(VideoRecordingContract.View view) {
        this.mView = view;
    }

    public VideoRecordingContract.View providesVideoSelfieView() {
        int i = guardSeed + 125;
        int i2 = i % 128;
        guardState = i2;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            VideoRecordingContract.View view = this.mView;
            i2 += 53;
            guardSeed = i2 % 128;
            int i3 = i2 % 2;
            return view;
        }
        throw null;
    }
}
