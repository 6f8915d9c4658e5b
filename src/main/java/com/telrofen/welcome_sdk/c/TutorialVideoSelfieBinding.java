/*
 * Inflates the video-selfie tutorial layout without a parent and binds its ConstraintLayout root
 * plus five required children: a continue button, a logo ImageView, a Lottie animation view and
 * two text views. inflate checks them in a fixed order and builds the binding only if none is
 * missing. Otherwise it throws NullPointerException naming the first missing id, so the fields of
 * a returned binding are never null.
 */
package com.telrofen.welcome_sdk.c;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.UiUtils;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R.ViewIds;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class TutorialVideoSelfieBinding {

    private final ConstraintLayout rootView;

    public final IncodeButton btnContinue;

    private ImageView ivLogoTop;

    public final IncodeLottieAnimationView lottieAnimationView;

    private IncodeTextView subtitle;

    private IncodeTextView title;

    /**
     * Takes no parent, unlike the fragment bindings in this package, so the caller places the
     * returned root itself.
     */
    public static TutorialVideoSelfieBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the root gets no LayoutParams during inflation; its container
        // supplies them when the root is added.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_tutorial_video_selfie, null, false);
        // id is updated before each lookup; if btnContinue and ivLogoTop exist but
        // lottieAnimationView is missing, the throw names lottieAnimationView.
        int id = ViewIds.btnContinue;
        IncodeButton incodeButton = (IncodeButton) UiUtils.findChildViewById(inflate, id);
        if (incodeButton != null) {
            id = ViewIds.ivLogoTop;
            ImageView imageView = (ImageView) UiUtils.findChildViewById(inflate, id);
            if (imageView != null) {
                id = ViewIds.lottieAnimationView;
                // Cast to IncodeLottieAnimationView before the null check, so a view of another
                // class under this id throws ClassCastException rather than the missing-view
                // message.
                IncodeLottieAnimationView incodeLottieAnimationView = (IncodeLottieAnimationView) UiUtils.findChildViewById(inflate, id);
                if (incodeLottieAnimationView != null) {
                    id = ViewIds.subtitle;
                    IncodeTextView incodeTextView = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                    if (incodeTextView != null) {
                        id = ViewIds.title;
                        IncodeTextView incodeTextView2 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                        if (incodeTextView2 != null) {
                            // The root is cast after all five children are found.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            return new TutorialVideoSelfieBinding(constraintLayout, incodeButton, imageView, incodeLottieAnimationView, incodeTextView, incodeTextView2);
                        }
                    }
                }
            }
        }
        // getResourceName renders the failing id as package:type/entry for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public final View getRoot() {
        return this.rootView;
    }

    /**
     * subtitle and title are both IncodeTextView, so their argument order decides which field gets
     * which view.
     */
    private TutorialVideoSelfieBinding(ConstraintLayout constraintLayout, IncodeButton incodeButton, ImageView imageView, IncodeLottieAnimationView incodeLottieAnimationView, IncodeTextView incodeTextView, IncodeTextView incodeTextView2) {
        this.rootView = constraintLayout;
        this.btnContinue = incodeButton;
        this.ivLogoTop = imageView;
        this.lottieAnimationView = incodeLottieAnimationView;
        this.subtitle = incodeTextView;
        this.title = incodeTextView2;
    }
}
