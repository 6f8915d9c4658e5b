package com.telrofen.welcome_sdk.commons.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The SDK's animation view: Lottie's animation view. An action posted to it runs once.
 */
public class IncodeLottieAnimationView extends LottieAnimationView {
    public Runnable postedAction;

    public IncodeLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs the listener when the animation has played to its end. */
    public void setOnLottieAnimationEndListener(Runnable listener) {
        addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.run();
            }
        });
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
