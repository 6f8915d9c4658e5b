package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The SDK's animation view. It extends Lottie's animation view, a renderer that is not served:
 * here a plain image view that plays nothing. An action posted to it runs once.
 */
public class IncodeLottieAnimationView extends AppCompatImageView {
    public Runnable postedAction;

    public IncodeLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lottie's end-of-animation listener. Nothing plays here, so the animation ends at once: the
     * listener runs when the view's queue reaches it.
     */
    public void setOnLottieAnimationEndListener(Runnable listener) {
        post(listener);
    }

    /** Runs the posted action once; a view with nothing posted does nothing. */
    public static void runPostedAction(IncodeLottieAnimationView view) {
        Runnable action = view.postedAction;
        view.postedAction = null;
        if (action != null) {
            action.run();
        }
    }
}
