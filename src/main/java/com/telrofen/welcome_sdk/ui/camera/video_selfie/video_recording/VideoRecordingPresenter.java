package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;

/** The video selfie's recording presenter: frames go to the current scan step, its results move the recording on. */
public class VideoRecordingPresenter {
    public Bitmap lastFrame;
    public ScanResult lastResult;

    /** A camera frame for the current scan step. */
    public static Object processFrame(VideoRecordingPresenter presenter, Bitmap frame) {
        presenter.lastFrame = frame;
        return frame;
    }

    public static Object mapScanResult(ScanResult result) {
        return result;
    }

    /** Keeps the step's result and runs what follows it. */
    public static Object handleScanResult(VideoRecordingPresenter presenter, Runnable next, ScanResult result) {
        presenter.lastResult = result;
        next.run();
        return result;
    }

    /** Seconds the recording has run. */
    public long recordingTicks;
    /** The error the recording ended with. */
    public Throwable error;

    public static void onRecordingTick(VideoRecordingPresenter presenter, Long tick) {
        presenter.recordingTicks = tick;
    }

    public static void handleError(VideoRecordingPresenter presenter, Throwable error) {
        gf0.a_2.c(error);
        presenter.error = error;
    }
}
