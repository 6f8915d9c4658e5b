/*
 * Inflates the video-upload layout and binds its ConstraintLayout root plus five required
 * children: a retry button, three state containers and a logo ImageView. inflate checks them in a
 * fixed order and constructs the binding only when all five are found. The first missing child
 * makes it throw NullPointerException naming that id, so a returned binding never holds a null
 * view.
 */
package com.telrofen.welcome_sdk.c;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.UiUtils;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R.ViewIds;
import com.telrofen.welcome_sdk.views.IncodeButton;

public final class VideoUploadFragmentBinding {

    private final ConstraintLayout rootView;

    public final IncodeButton btnTryAgain;

    public final ConstraintLayout containerFailure;

    public final LinearLayout containerSuccess;

    public final LinearLayout containerUploading;

    private ImageView ivLogoTop;

    public static VideoUploadFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent supplies layout parameters only and the caller
        // attaches getRoot().
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_video_upload, viewGroup, false);
        // id holds the lookup in progress; if btnTryAgain exists but containerFailure is missing,
        // the throw names containerFailure and the later containers are not checked.
        int id = ViewIds.btnTryAgain;
        IncodeButton incodeButton = (IncodeButton) UiUtils.findChildViewById(inflate, id);
        if (incodeButton != null) {
            id = ViewIds.containerFailure;
            // containerFailure is a ConstraintLayout nested in the root, while containerSuccess
            // and containerUploading are LinearLayouts; each cast must match the layout or it
            // throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) UiUtils.findChildViewById(inflate, id);
            if (constraintLayout != null) {
                id = ViewIds.containerSuccess;
                LinearLayout linearLayout = (LinearLayout) UiUtils.findChildViewById(inflate, id);
                if (linearLayout != null) {
                    id = ViewIds.containerUploading;
                    LinearLayout linearLayout2 = (LinearLayout) UiUtils.findChildViewById(inflate, id);
                    if (linearLayout2 != null) {
                        id = ViewIds.ivLogoTop;
                        ImageView imageView = (ImageView) UiUtils.findChildViewById(inflate, id);
                        if (imageView != null) {
                            return new VideoUploadFragmentBinding((ConstraintLayout) inflate, incodeButton, constraintLayout, linearLayout, linearLayout2, imageView);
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
     * constraintLayout is the root and constraintLayout2 is containerFailure; swapping them
     * compiles but would expose the container as the root.
     */
    private VideoUploadFragmentBinding(ConstraintLayout constraintLayout, IncodeButton incodeButton, ConstraintLayout constraintLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView) {
        this.rootView = constraintLayout;
        this.btnTryAgain = incodeButton;
        this.containerFailure = constraintLayout2;
        this.containerSuccess = linearLayout;
        this.containerUploading = linearLayout2;
        this.ivLogoTop = imageView;
    }
}
