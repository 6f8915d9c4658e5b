/*
 * Inflates the QR tip screen and keeps references to its continue button, top logo, Lottie
 * animation view, subtitle and title. The only entry point is inflate, which resolves the five
 * children in a fixed order and constructs the binding only once every one is present. A missing
 * child breaks out of a labeled block and produces a NullPointerException naming it, so callers
 * never receive a partly filled binding. getRoot and getRootLayout expose the same detached
 * ConstraintLayout, which the caller attaches.
 */
package com.telrofen.welcome_sdk.databinding;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class QrTipBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final IncodeButton btnContinue;
    
    @NonNull
    private ImageView ivLogoTop;
    
    @NonNull
    private IncodeLottieAnimationView lottieAnimationView;
    
    @NonNull
    private IncodeTextView subtitle;
    
    @NonNull
    private IncodeTextView title;
    
    private QrTipBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final IncodeButton btnContinue,
            @NonNull final ImageView ivLogoTop,
            @NonNull final IncodeLottieAnimationView lottieAnimationView,
            @NonNull final IncodeTextView subtitle,
            @NonNull final IncodeTextView title
    ) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivLogoTop = ivLogoTop;
        this.lottieAnimationView = lottieAnimationView;
        this.subtitle = subtitle;
        this.title = title;
    }
    
    @NonNull
    public final View getRoot() {
        return rootView;
    }
    
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }
    
    @NonNull
    public static QrTipBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.onboard_sdk_activity_qr_tip, null, false);
        int id;
        // The shared id variable is assigned before each search, so breaking on a null result
        // leaves it at the failing identifier. If lottieAnimationView is missing, for instance,
        // subtitle and title are never looked up and the error names lottieAnimationView.
        missingId:
        {
            id = R.ViewIds.btnContinue;
            IncodeButton btnContinue = (IncodeButton) UiUtils.findChildViewById(root, id);
            if (btnContinue == null) break missingId;
            id = R.ViewIds.ivLogoTop;
            ImageView ivLogoTop = (ImageView) UiUtils.findChildViewById(root, id);
            if (ivLogoTop == null) break missingId;
            id = R.ViewIds.lottieAnimationView;
            IncodeLottieAnimationView lottieAnimationView = (IncodeLottieAnimationView) UiUtils.findChildViewById(
                    root,
                    id
            );
            if (lottieAnimationView == null) break missingId;
            id = R.ViewIds.subtitle;
            IncodeTextView subtitle = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (subtitle == null) break missingId;
            id = R.ViewIds.title;
            IncodeTextView title = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (title == null) break missingId;
            // The root cast assumes the layout's top element is a ConstraintLayout; another type
            // would raise ClassCastException instead of the missing-view error.
            return new QrTipBinding(
                    (ConstraintLayout) root,
                    btnContinue,
                    ivLogoTop,
                    lottieAnimationView,
                    subtitle,
                    title
            );
        }
        // Only reached through a break; converts the integer id to a resource name for the
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
