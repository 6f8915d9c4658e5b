package app.cache3;

import com.telrofen.welcome_sdk.ui.tutorial.TutorialVideoSelfieActivity;

/** The video selfie tutorial's end-of-animation listener: reveals the screen's continue button. */
public final class DelegatingCallback implements Runnable {
    private final Object target;
    private final int kind;

    public DelegatingCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        TutorialVideoSelfieActivity.startReveal((TutorialVideoSelfieActivity) target);
    }
}
