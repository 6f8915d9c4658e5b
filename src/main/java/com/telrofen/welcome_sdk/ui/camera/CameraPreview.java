package com.telrofen.welcome_sdk.ui.camera;

import android.hardware.Camera;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.util.List;

import preview.PreviewConfig;

/**
 * The camera preview of the capture screens: a view group holding the camera's preview surface, laid
 * out by layoutCameraPreview (a subclass per CameraPreviewType); also a pending preview action and the
 * preview timer.
 */
public class CameraPreview extends FrameLayout {
    /** Hears the preview's layout: the content's size and the preview's size as shown. */
    public interface OnLayoutCameraPreviewListener {
        void layoutCameraPreview(int contentWidth, int contentHeight, int realWidth, int realHeight);
    }

    /** Hears where the preview frame lies in the content (its origin) and its size. */
    public interface PreviewLayoutCallback {
        void onPreviewLayoutChanged(int x, int y, int width, int height);
    }

    protected final CameraContract.Presenter presenter;
    protected final int sensorOrientation;
    protected final boolean commonConfig;
    /** The camera's preview size, and the surface it draws on. */
    protected final Camera.Size previewSize;
    protected final SurfaceView previewView;
    /** None is added in the copy. */
    protected List<OnLayoutCameraPreviewListener> onLayoutCameraPreviewListeners;
    protected final PreviewLayoutCallback previewLayoutCallback;

    public CameraPreview(CameraContract.View view, CameraContract.Presenter presenter, Camera camera,
            PreviewConfig previewConfig, int sensorOrientation, int displayRotation, int previewWidthTarget,
            int previewHeightTarget, int realPreviewWidth, boolean rotatePreview, int frameWidthTarget,
            int frameHeightTarget, boolean commonConfig) {
        super(view.getContext());
        this.presenter = presenter;
        this.sensorOrientation = sensorOrientation;
        this.commonConfig = commonConfig;
        this.previewLayoutCallback = view;
        this.previewSize = camera.getParameters().getPreviewSize();
        this.previewView = new SurfaceView(getContext());
        addView(previewView);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutCameraPreview(right - left, bottom - top);
    }

    /** Lays the preview surface out in the content; this base fills the content. */
    public void layoutCameraPreview(int contentWidth, int contentHeight) {
        previewView.layout(0, 0, contentWidth, contentHeight);
    }
    public Runnable pendingAction;
    public long timerTicks;
    /** Waits for the camera's next frame (the camera is a device: none is opened here). */
    public io.reactivex.functions.Consumer<android.graphics.Bitmap> singleFrameCallback;

    /** The next preview frame goes to the callback, once. */
    public void getSinglePreviewFrame(io.reactivex.functions.Consumer<android.graphics.Bitmap> callback) {
        singleFrameCallback = callback;
    }

    public static void runPreviewAction(CameraPreview preview) {
        Runnable action = preview.pendingAction;
        preview.pendingAction = null;
        if (action != null) {
            action.run();
        }
    }

    public static void onTimerTick(CameraPreview preview, Long tick) {
        preview.timerTicks = tick;
    }

    /** Nothing is left to do once a preview action has completed. */
    public static void onActionComplete() {
    }

    public static void logError(Throwable error) {
        gf0.a_2.c(error);
    }

    /** The surface the preview draws on (the camera is a device: nothing is drawn here). */
    public android.view.SurfaceHolder surfaceHolder;

    public static void attachSurface(CameraPreview preview, android.view.SurfaceHolder holder) {
        preview.surfaceHolder = holder;
    }

    /** The surface changed: the preview draws on the new one. */
    public static void refreshSurface(CameraPreview preview, android.view.SurfaceHolder holder) {
        preview.surfaceHolder = holder;
    }
}
