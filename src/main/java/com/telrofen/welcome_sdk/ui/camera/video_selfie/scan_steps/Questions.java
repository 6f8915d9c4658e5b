package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import java.util.List;

/** The video selfie's questions step; nothing in the copy asks the questions the server gave. */
public class Questions {

    public static void onQuestionsLoaded(Questions step, List questions) {
    }
}
