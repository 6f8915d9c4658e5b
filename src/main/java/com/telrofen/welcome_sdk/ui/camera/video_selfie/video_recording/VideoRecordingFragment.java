package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import androidx.fragment.app.Fragment;

/** The video selfie's recording screen. */
public class VideoRecordingFragment extends Fragment {
    /** Injected by VideoRecordingFragment_MembersInjector. */
    VideoRecordingPresenter mPresenter;

    /** The actions the fragment posted to run after a layout pass and after a delay. */
    public Runnable postedAction;
    public Runnable deferredAction;

    public static void runPostedAction(VideoRecordingFragment fragment) {
        Runnable action = fragment.postedAction;
        fragment.postedAction = null;
        if (action != null) {
            action.run();
        }
    }

    public static void runDeferredAction(VideoRecordingFragment fragment) {
        Runnable action = fragment.deferredAction;
        fragment.deferredAction = null;
        if (action != null) {
            action.run();
        }
    }

    /** A step of the fragment that ends by running callback (ArgsRunnable kind 0); what the fragment
     *  did before it is not in the copy, so the callback runs at once. */
    public static void runWithCallback(VideoRecordingFragment fragment, Runnable callback) {
        callback.run();
    }

    /** The screen's continue buttons (ClickDispatcher kind 0): the recording goes on with the step
     *  the presenter left to run after the last one. */
    public static void handleClick(VideoRecordingFragment fragment, android.view.View view) {
        VideoRecordingPresenter.runFollowUpAction(fragment.mPresenter);
    }

    /** An error that came while an earlier one was handled: both are logged. */
    public static void handleErrors(VideoRecordingFragment fragment, Throwable earlier, Throwable error) {
        gf0.a_2.c(earlier);
        gf0.a_2.c(error);
    }
}
