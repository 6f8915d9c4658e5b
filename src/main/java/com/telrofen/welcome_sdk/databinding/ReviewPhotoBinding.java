/*
 * Inflates the review-photo screen and exposes its continue and scan-again buttons and its image
 * view, along with guidelines and text views. inflate performs seven required child lookups in a
 * fixed order and returns a binding only if all succeed. Any absent child, including a Guideline
 * that only positions other views, stops the process with a NullPointerException naming it.
 * getRoot and getRootLayout return the same ConstraintLayout, created without a parent, so the
 * caller must attach it.
 */
package com.telrofen.welcome_sdk.databinding;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class ReviewPhotoBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final IncodeButton btnContinue;
    
    @NonNull
    public final IncodeButton btnScanAgain;
    
    /**
     * A Guideline is an invisible ConstraintLayout helper that other views anchor to; it draws
     * nothing itself.
     */
    @NonNull
    private Guideline buttonsGuideline;
    
    @NonNull
    private Guideline guideline2;
    
    @NonNull
    public final ImageView imageView;
    
    @NonNull
    private IncodeTextView subtitle;
    
    @NonNull
    private IncodeTextView title;
    
    private ReviewPhotoBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final IncodeButton btnContinue,
            @NonNull final IncodeButton btnScanAgain,
            @NonNull final Guideline buttonsGuideline,
            @NonNull final Guideline guideline2,
            @NonNull final ImageView imageView,
            @NonNull final IncodeTextView subtitle,
            @NonNull final IncodeTextView title
    ) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnScanAgain = btnScanAgain;
        this.buttonsGuideline = buttonsGuideline;
        this.guideline2 = guideline2;
        this.imageView = imageView;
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
    public static ReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation with a null parent and attachToRoot false leaves the tree detached, so no
        // parent layout parameters are applied here.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_review_photo, null, false);
        int id;
        // On each null result, break exits with id set to the identifier just searched. For
        // example, if buttonsGuideline is missing, id equals R.ViewIds.buttonsGuideline and
        // guideline2, imageView, subtitle and title are never searched.
        missingId:
        {
            id = R.ViewIds.btnContinue;
            IncodeButton btnContinue = (IncodeButton) UiUtils.findChildViewById(root, id);
            if (btnContinue == null) break missingId;
            id = R.ViewIds.btnScanAgain;
            IncodeButton btnScanAgain = (IncodeButton) UiUtils.findChildViewById(root, id);
            if (btnScanAgain == null) break missingId;
            id = R.ViewIds.buttonsGuideline;
            Guideline buttonsGuideline = (Guideline) UiUtils.findChildViewById(root, id);
            if (buttonsGuideline == null) break missingId;
            id = R.ViewIds.guideline2;
            Guideline guideline2 = (Guideline) UiUtils.findChildViewById(root, id);
            if (guideline2 == null) break missingId;
            id = R.ViewIds.imageView;
            ImageView imageView = (ImageView) UiUtils.findChildViewById(root, id);
            if (imageView == null) break missingId;
            id = R.ViewIds.subtitle;
            IncodeTextView subtitle = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (subtitle == null) break missingId;
            id = R.ViewIds.title;
            IncodeTextView title = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (title == null) break missingId;
            // Reached only when all seven views were found. The cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new ReviewPhotoBinding(
                    (ConstraintLayout) root,
                    btnContinue,
                    btnScanAgain,
                    buttonsGuideline,
                    guideline2,
                    imageView,
                    subtitle,
                    title
            );
        }
        // Converts the failing id to its package:type/entry name so the exception message is
        // readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
