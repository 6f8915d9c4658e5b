package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;

/** The video selfie's recording presenter: frames go to the current scan step, its results move the recording on. */
public class VideoRecordingPresenter {
    private final com.telrofen.welcome_sdk.data.IncodeWelcomeRepository repository;
    private final en.k_2<com.telrofen.recogkitandroid.IdCaptureKitAndroid> idCaptureKitAndroidObservable;
    private final com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector selfieFaceDetector;
    private final VideoRecordingContract.View view;
    private final com.telrofen.welcome_sdk.commons.RecogManager recogManager;

    /** As VideoRecordingPresenter_Factory builds it (its parameter order). */
    public VideoRecordingPresenter(com.telrofen.welcome_sdk.data.IncodeWelcomeRepository repository,
            en.k_2<com.telrofen.recogkitandroid.IdCaptureKitAndroid> idCaptureKitAndroidObservable,
            com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector selfieFaceDetector,
            VideoRecordingContract.View view, com.telrofen.welcome_sdk.commons.RecogManager recogManager) {
        this.repository = repository;
        this.idCaptureKitAndroidObservable = idCaptureKitAndroidObservable;
        this.selfieFaceDetector = selfieFaceDetector;
        this.view = view;
        this.recogManager = recogManager;
    }

    /** The steps the presenter posted: after a frame, after a delay, on the timer and after a step. */
    public Runnable postedTask;
    public Runnable deferredAction;
    public Runnable scheduledAction;
    public Runnable followUpAction;

    private static void runOnce(Runnable action) {
        if (action != null) {
            action.run();
        }
    }

    public static void runPostedTask(VideoRecordingPresenter presenter) {
        Runnable action = presenter.postedTask;
        presenter.postedTask = null;
        runOnce(action);
    }

    public static void runDeferredAction(VideoRecordingPresenter presenter) {
        Runnable action = presenter.deferredAction;
        presenter.deferredAction = null;
        runOnce(action);
    }

    public static void runScheduledAction(VideoRecordingPresenter presenter) {
        runOnce(presenter.scheduledAction);
    }

    public static void runFollowUpAction(VideoRecordingPresenter presenter) {
        Runnable action = presenter.followUpAction;
        presenter.followUpAction = null;
        runOnce(action);
    }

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

    /** The last scan step's finding, and the recorded video. */
    public com.telrofen.welcome_sdk.ui.camera.video_selfie.Something lastStep;
    public java.io.File videoFile;

    /** Keeps the step's finding and runs what follows it. */
    public static Object processScanStep(VideoRecordingPresenter presenter, Runnable next,
            com.telrofen.welcome_sdk.ui.camera.video_selfie.Something step) {
        presenter.lastStep = step;
        next.run();
        return step;
    }

    /** Two steps' findings handed on together. */
    public static Object combineResults(VideoRecordingPresenter presenter,
            com.telrofen.welcome_sdk.ui.camera.video_selfie.Something first,
            com.telrofen.welcome_sdk.ui.camera.video_selfie.Something second) {
        return androidx.core.util.Pair.create(first, second);
    }

    public static Object mapTimerTick(VideoRecordingPresenter presenter, Long tick) {
        onRecordingTick(presenter, tick);
        return tick;
    }

    public static void onVideoFile(VideoRecordingPresenter presenter, java.io.File file) {
        presenter.videoFile = file;
    }

    /** VideoSelfieCallbacks' filter: a step's finding passes once something was found, and the action runs then. */
    public static boolean checkAction(Runnable action, com.telrofen.welcome_sdk.ui.camera.video_selfie.Something step) {
        boolean found = step.isFound();
        if (found) {
            action.run();
        }
        return found;
    }
}
