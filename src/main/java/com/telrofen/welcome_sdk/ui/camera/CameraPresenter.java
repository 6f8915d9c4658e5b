package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.DetectionData;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceLandmarksState;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the camera screens' presenters: frames are checked on one detection thread while
 * processing is enabled; the last state found stays in faceState, the head angles of the last face
 * in headYAngle/headZAngle.
 */
public abstract class CameraPresenter extends BaseModulePresenter {
    protected final Scheduler mDetectionScheduler = Schedulers.single();
    protected final IncodeWelcomeRepository mRepository;
    protected float headYAngle = Float.MAX_VALUE;
    protected float headZAngle = Float.MAX_VALUE;
    protected FaceProcessingState faceState = FaceProcessingState.NOT_READY;
    private boolean processingEnabled;
    private Disposable frameSubscription;

    protected CameraPresenter(BaseView view, IncodeWelcomeRepository repository) {
        super(view);
        this.mRepository = repository;
    }

    /** Frames reach the checks only while processing is enabled. */
    public void enableProcessing(boolean enabled) {
        processingEnabled = enabled;
    }

    public boolean isProcessingEnabled() {
        return processingEnabled;
    }

    public void publishDetectionResult(FaceProcessingState state) {
        faceState = state;
    }

    /** Forgets the last frame's state and angles; processing stays as it is. */
    public void clearDetection() {
        faceState = FaceProcessingState.NOT_READY;
        headYAngle = Float.MAX_VALUE;
        headZAngle = Float.MAX_VALUE;
    }

    public void onPause() {
        enableProcessing(false);
        if (frameSubscription != null) {
            frameSubscription.dispose();
            frameSubscription = null;
        }
    }

    public abstract void onDetectionError(Throwable t);

    public abstract boolean skipProcessingFrame();

    /** The chain that checks the preview frames; route runs for each frame the checks let through. */
    public abstract en.k_2<Object> processPreviewFrame(en.k_2<Bitmap> frames, Runnable route);

    /** Checks one preview frame; the screen's presenter answers with what it found in it. */
    public Object processFrame(Bitmap bitmap) {
        if (!processingEnabled || skipProcessingFrame()) {
            return faceState;
        }
        return checkFrame(bitmap);
    }

    protected Object checkFrame(Bitmap bitmap) {
        return faceState;
    }

    /** A frame whose average brightness (0..255) is below the threshold counts as too dark. */
    public boolean isTooDark(Bitmap bitmap, float threshold) {
        if (bitmap == null) {
            return true;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int stepX = Math.max(1, width / 16);
        int stepY = Math.max(1, height / 16);
        long sum = 0;
        int count = 0;
        for (int y = 0; y < height; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                int c = bitmap.getPixel(x, y);
                sum += (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                count++;
            }
        }
        return count == 0 || sum / (float) count < threshold;
    }

    /** Whether the brightness filter lets the frame through: false means too dark. */
    public boolean filterFrameOnBrightnessLevel(Bitmap bitmap, float threshold) {
        return !isTooDark(bitmap, threshold);
    }

    /** No blur model runs here: a present crop counts as sharp. */
    public boolean isBlurred(Bitmap crop) {
        return crop == null;
    }

    /** No lens model runs here: no lenses are found. */
    public boolean detectLenses(Bitmap bitmap, FaceLandmarksState landmarks) {
        return false;
    }

    /** The mask kit's score for the crop; a missing kit or crop finds no mask. */
    public boolean detectMask(RecogManager recogManager, Bitmap crop) {
        return recogManager != null && recogManager.getMaskDetectorKitAndroid() != null && crop != null
                && recogManager.getMaskDetectorKitAndroid().detectMask(crop) >= 0.5f;
    }

    public static Object processBitmap(CameraPresenter presenter, Bitmap bitmap) {
        return presenter.processFrame(bitmap);
    }

    /** The screen's detection restart (a Runnable of its frame chain). */
    public static void g(CameraPresenter presenter) {
        presenter.enableProcessing(true);
    }
}
