package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

/** Dagger's field injection of CameraActivity: the subclasses' injectors call it for the streaming manager. */
public final class CameraActivity_MembersInjector {
    private CameraActivity_MembersInjector() {
    }

    public static void injectVideoStreamingManager(CameraActivity instance, VideoStreamingManager videoStreamingManager) {
        instance.videoStreamingManager = videoStreamingManager;
    }
}
