package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import java.util.List;

/** The video selfie's questions step; keeps the questions the server gave. */
public class Questions {
    public List questions;

    public static void onQuestionsLoaded(Questions step, List questions) {
        step.questions = questions;
    }
}
