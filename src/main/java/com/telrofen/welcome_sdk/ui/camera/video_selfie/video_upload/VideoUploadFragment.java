package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The video selfie's upload step. */
public class VideoUploadFragment extends Fragment {
    /** Injected by VideoUploadFragment_MembersInjector. */
    VideoUploadPresenter presenter;

    /** The step's button (try again after a failed upload) uploads the video again. */
    public static void handleViewClick(VideoUploadFragment fragment, View view) {
        fragment.presenter.uploadVideo();
    }
}
