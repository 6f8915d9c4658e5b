/*
 * Inflates the document-scan tutorial layout and keeps references to its continue button,
 * illustration image, top logo and title. inflate resolves the four children in order and
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * that names the first missing view. getRoot and getRootLayout return the same ConstraintLayout,
 * left unattached for the caller to place.
 */
package com.telrofen.welcome_sdk.databinding;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class TutorialDocumentScanBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final IncodeButton btnContinue;
    
    @NonNull
    private ImageView ivImage;
    
    @NonNull
    private ImageView ivLogoTop;
    
    @NonNull
    private IncodeTextView tvTitle;
    
    private TutorialDocumentScanBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final IncodeButton btnContinue,
            @NonNull final ImageView ivImage,
            @NonNull final ImageView ivLogoTop,
            @NonNull final IncodeTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivImage = ivImage;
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
    public static TutorialDocumentScanBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_document_scan, null, false);
        int id;
        // id tracks the identifier currently being searched, and a null result breaks out of the
        // block with id unchanged. If ivImage is absent, for example, ivLogoTop and tvTitle are
        // skipped and the error reports ivImage.
        missingId:
        {
            id = R.ViewIds.btnContinue;
            IncodeButton btnContinue = (IncodeButton) UiUtils.findChildViewById(root, id);
            if (btnContinue == null) break missingId;
            id = R.ViewIds.ivImage;
            ImageView ivImage = (ImageView) UiUtils.findChildViewById(root, id);
            if (ivImage == null) break missingId;
            id = R.ViewIds.ivLogoTop;
            ImageView ivLogoTop = (ImageView) UiUtils.findChildViewById(root, id);
            if (ivLogoTop == null) break missingId;
            id = R.ViewIds.tvTitle;
            IncodeTextView tvTitle = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (tvTitle == null) break missingId;
            // The cast requires the layout's root element to be a ConstraintLayout; otherwise
            // ClassCastException is thrown here.
            return new TutorialDocumentScanBinding(
                    (ConstraintLayout) root,
                    btnContinue,
                    ivImage,
                    ivLogoTop,
                    tvTitle
            );
        }
        // Only a break reaches this line; the resource name makes the failing id readable in the
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
