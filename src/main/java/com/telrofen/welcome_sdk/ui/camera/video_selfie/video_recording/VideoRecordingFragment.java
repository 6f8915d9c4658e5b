package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import androidx.fragment.app.Fragment;

/** The video selfie's recording screen. */
public class VideoRecordingFragment extends Fragment {
    /** Injected by VideoRecordingFragment_MembersInjector. */
    VideoRecordingPresenter mPresenter;

    public Throwable lastError;

    /** An error that came while an earlier one was handled: both are logged, the later one kept. */
    public static void handleErrors(VideoRecordingFragment fragment, Throwable earlier, Throwable error) {
        gf0.a_2.c(earlier);
        gf0.a_2.c(error);
        fragment.lastError = error;
    }
}
