package com.telrofen.welcome_sdk.ui.camera;

import androidx.fragment.app.Fragment;

/** A capture screen's camera fragment. */
public class CameraFragment extends Fragment {
    public boolean actionCompleted;

    public static void onActionComplete(CameraFragment fragment) {
        fragment.actionCompleted = true;
    }

    public static void logError(Throwable error) {
        gf0.a_2.c(error);
    }
}
