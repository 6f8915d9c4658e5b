package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;

/**
 * One step of the video selfie (selfie, document, voice consent), in the order it runs. A step that
 * processes frames finds what it looks for in each (a T found, or the state S why not) and processes
 * what it found.
 */
public abstract class IScanStep<T, S> {
    private final int order;

    protected IScanStep(int order) {
        this.order = order;
    }

    public int getOrder() {
        return order;
    }

    public abstract void start();

    public abstract void cleanup(Runnable onFinished);

    public abstract boolean isComplete();

    public abstract boolean processesFrames();

    public abstract void showWinState();

    public abstract void logServerEvent(IncodeWelcomeRepository repository);

    public Something<T, S> find(Bitmap frame, FacePositionConstraint constraint) {
        return Something.empty(null);
    }

    public ScanResult process(T found) {
        return ScanResult.SUCCESS;
    }

    public void showRealtimeFeedback(S state) {
    }

    public void addProcessingErrorState(S state) {
    }

    public void logProcessingEvents(IncodeWelcomeRepository repository) {
    }

    public void showDoneStateWithError() {
    }

    public void onContinueClicked() {
    }

    /** The camera preview size the step wants; null leaves the camera's own. */
    public Point getDesiredPreviewSize(boolean solidBorderSdk) {
        return null;
    }

    /** A face rectangle lies within the constraint when all its edges do; no constraint takes any face. */
    protected boolean isWithinConstraints(Rect face, FacePositionConstraint constraint) {
        return constraint == null || (face.left >= constraint.getMinX() && face.right <= constraint.getMaxX()
                && face.top >= constraint.getMinY() && face.bottom <= constraint.getMaxY());
    }
}
