package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.VideoStreamingResponse;

/**
 * Streams the capture screens' video to the identity server's recording session; one per
 * repository component. Its static state sits in VideoStreamingManager.kt.
 */
public class VideoStreamingManager {
    private final Application application;
    private final IncodeWelcomeRepository repository;

    public VideoStreamingManager(Application application, IncodeWelcomeRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    /** The server's answer about the stream; nothing in the copy reads it. */
    public static void onStreamingResponse(VideoStreamingManager manager, String streamName, VideoStreamingResponse response) {
    }
}
