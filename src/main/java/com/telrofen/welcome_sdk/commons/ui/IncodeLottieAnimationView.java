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

    /** Runs the posted action once; a view with nothing posted does nothing. */
    public static void runPostedAction(IncodeLottieAnimationView view) {
        Runnable action = view.postedAction;
        view.postedAction = null;
        if (action != null) {
            action.run();
        }
    }
}
