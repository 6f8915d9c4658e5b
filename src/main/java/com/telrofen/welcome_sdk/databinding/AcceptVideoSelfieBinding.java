/*
 * Inflates the accept-video-selfie layout and holds direct references to its button and two text
 * views, so callers reach them without repeated lookups. inflate is the only way to get an
 * instance because the constructor is private. It looks up each required child in a fixed order
 * and either returns a fully populated binding or throws. getRoot and getRootScrollView return the
 * same ScrollView, which the caller must attach because inflation uses no parent.
 */
package com.telrofen.welcome_sdk.databinding;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class AcceptVideoSelfieBinding {
    @NonNull
    private final ScrollView rootView;
    
    @NonNull
    public final IncodeButton btnAccept;
    
    @NonNull
    private IncodeTextView tvContent;
    
    @NonNull
    private IncodeTextView tvTitle;
    
    private AcceptVideoSelfieBinding(
            @NonNull final ScrollView rootView,
            @NonNull final IncodeButton btnAccept,
            @NonNull final IncodeTextView tvContent,
            @NonNull final IncodeTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    
    @NonNull
    public final View getRoot() {
        return rootView;
    }
    
    @NonNull
    public final ScrollView getRootScrollView() {
        return rootView;
    }
    
    @NonNull
    public static AcceptVideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.onboard_sdk_activity_accept_video_selfie, null, false);
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the identifier
        // just searched, so the code after the block names the first missing view.
        missingId:
        {
            id = R.ViewIds.btnAccept;
            IncodeButton btnAccept = (IncodeButton) UiUtils.findChildViewById(root, id);
            if (btnAccept == null) break missingId;
            id = R.ViewIds.tvContent;
            IncodeTextView tvContent = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (tvContent == null) break missingId;
            id = R.ViewIds.tvTitle;
            IncodeTextView tvTitle = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (tvTitle == null) break missingId;
            // The cast succeeds only if the layout's root element is a ScrollView; any other root
            // type throws ClassCastException here instead of the missing-view error.
            return new AcceptVideoSelfieBinding((ScrollView) root, btnAccept, tvContent, tvTitle);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
