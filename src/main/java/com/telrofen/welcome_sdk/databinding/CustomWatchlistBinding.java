/*
 * Inflates the custom-watchlist layout and keeps references to its icon and title so callers can
 * set them directly. inflate resolves the two children in order and returns a binding only when
 * both exist. Otherwise it throws a NullPointerException that names the first missing one. getRoot
 * and getRootLayout return the same ConstraintLayout.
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

public final class CustomWatchlistBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView ivIcon;
    
    @NonNull
    public final IncodeTextView tvTitle;
    
    private CustomWatchlistBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView ivIcon,
            @NonNull final IncodeTextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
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
    public static CustomWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.onboard_sdk_activity_custom_watchlist, null, false);
        int id;
        // On a failed lookup, break exits this block with id set to the identifier just tried, and
        // the code after the block reports it. If ivIcon is missing, tvTitle is never searched.
        missingId:
        {
            id = R.ViewIds.ivIcon;
            ImageView ivIcon = (ImageView) UiUtils.findChildViewById(root, id);
            if (ivIcon == null) break missingId;
            id = R.ViewIds.tvTitle;
            IncodeTextView tvTitle = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (tvTitle == null) break missingId;
            // The cast assumes the layout's root element is a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new CustomWatchlistBinding((ConstraintLayout) root, ivIcon, tvTitle);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
