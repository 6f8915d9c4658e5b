/*
 * Inflates the government-validation layout and keeps references to its icon, top logo and title
 * for the screen that shows it. inflate resolves the three children in order and builds the
 * binding only when all exist; otherwise it throws a NullPointerException naming the first absent
 * one. getRoot and getRootLayout return the same ConstraintLayout, which the caller must attach
 * because inflation uses no parent.
 */
package com.telrofen.welcome_sdk.databinding;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class GovernmentValidationBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView ivIcon;
    
    @NonNull
    private ImageView ivLogoTop;
    
    @NonNull
    public final IncodeTextView tvTitle;
    
    private GovernmentValidationBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView ivIcon,
            @NonNull final ImageView ivLogoTop,
            @NonNull final IncodeTextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivLogoTop = ivLogoTop;
        this.tvTitle = tvTitle;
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
    public static GovernmentValidationBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.onboard_sdk_activity_government_validation, null, false);
        int id;
        // id always holds the last identifier searched. Breaking out of this block on a null
        // result lets the code below report exactly that view, and the later lookups are skipped.
        missingId:
        {
            id = R.ViewIds.ivIcon;
            ImageView ivIcon = (ImageView) UiUtils.findChildViewById(root, id);
            if (ivIcon == null) break missingId;
            id = R.ViewIds.ivLogoTop;
            ImageView ivLogoTop = (ImageView) UiUtils.findChildViewById(root, id);
            if (ivLogoTop == null) break missingId;
            id = R.ViewIds.tvTitle;
            IncodeTextView tvTitle = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (tvTitle == null) break missingId;
            // The cast requires a ConstraintLayout root element; any other type throws
            // ClassCastException here.
            return new GovernmentValidationBinding((ConstraintLayout) root, ivIcon, ivLogoTop, tvTitle);
        }
        // The resource name gives package, type and entry, which is easier to trace than the raw
        // integer.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
