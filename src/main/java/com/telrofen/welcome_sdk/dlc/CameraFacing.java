package com.telrofen.welcome_sdk.dlc;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseCameraConfig;
import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.listeners.FaceRecognitionPrepareListener;

/**
 * The identity SDK's download manager (Dagger's DownloadManager, PrepareLibsActivity's
 * LibraryDownloadManager): loads the downloadable libraries through the repository and keeps the
 * error its load ended with.
 */
public class CameraFacing {
    /** Read by the component before construction, so the class is initialized first. */
    public static Object staticData;

    private final Application application;
    private final IncodeWelcomeRepository repository;
    public Throwable error;
    /** The download's progress; nothing shows it, as nothing is downloaded. */
    public static void onValueChanged(CameraFacing loader, Integer value) {
    }

    public CameraFacing(Application application, IncodeWelcomeRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    private FaceRecognitionPrepareListener prepareListener;

    /**
     * Makes the recognition libraries ready and tells the listener. Nothing is downloaded in this
     * copy: the recognition kits come with the SDK, so they are ready at once.
     */
    public void prepare(FaceRecognitionPrepareListener listener) {
        prepareListener = listener;
        listener.onFaceRecognitionReady();
    }

    /** Prepares again for the listener of the last prepare. */
    public void retry() {
        if (prepareListener != null) {
            prepare(prepareListener);
        }
    }

    /** The server's camera settings: nothing is downloaded for them here, so they are handed on. */
    public static Object applyConfig(CameraFacing loader, ResponseCameraConfig config) {
        return config;
    }

    public static void onLoadError(CameraFacing loader, Throwable error) {
        gf0.a_2.c(error);
        loader.error = error;
    }

    public static void logError(Throwable error) {
        gf0.a_2.c(error);
    }
}
