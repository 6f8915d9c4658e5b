/*
 * Binds an already-inflated ID status view, exposing containers, preview images, icons and text
 * views for the front and back of a scanned ID. Unlike the other bindings here, it offers bind
 * instead of inflate. The caller supplies the root View, and the method searches its children for
 * eight required views in a fixed order. The binding is built only if all are found, and the first
 * missing one triggers a NullPointerException naming it. The supplied root must itself be a
 * ConstraintLayout, since it is cast to that type and stored.
 */
package com.telrofen.welcome_sdk.databinding;

import app.core.UiUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class IdStatusBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final LinearLayout backIdStatusContainer;
    
    @NonNull
    public final LinearLayout frontIdStatusContainer;
    
    @NonNull
    public final ImageView previewIdBack;
    
    @NonNull
    public final ImageView previewIdFront;
    
    @NonNull
    public final ImageView totalFailureBackIdStatusIcon;
    
    @NonNull
    public final ImageView totalFailureFrontIdStatusIcon;
    
    @NonNull
    public final IncodeTextView tvTotalFailureBackIdStatus;
    
    @NonNull
    public final IncodeTextView tvTotalFailureFrontIdStatus;
    
    private IdStatusBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final LinearLayout backIdStatusContainer,
            @NonNull final LinearLayout frontIdStatusContainer,
            @NonNull final ImageView previewIdBack,
            @NonNull final ImageView previewIdFront,
            @NonNull final ImageView totalFailureBackIdStatusIcon,
            @NonNull final ImageView totalFailureFrontIdStatusIcon,
            @NonNull final IncodeTextView tvTotalFailureBackIdStatus,
            @NonNull final IncodeTextView tvTotalFailureFrontIdStatus
    ) {
        this.rootView = rootView;
        this.backIdStatusContainer = backIdStatusContainer;
        this.frontIdStatusContainer = frontIdStatusContainer;
        this.previewIdBack = previewIdBack;
        this.previewIdFront = previewIdFront;
        this.totalFailureBackIdStatusIcon = totalFailureBackIdStatusIcon;
        this.totalFailureFrontIdStatusIcon = totalFailureFrontIdStatusIcon;
        this.tvTotalFailureBackIdStatus = tvTotalFailureBackIdStatus;
        this.tvTotalFailureFrontIdStatus = tvTotalFailureFrontIdStatus;
    }
    
    @NonNull
    public final View getRoot() {
        return rootView;
    }
    
    /**
     * rootView must already be inflated and contain every required id. This method creates no
     * views and attaches nothing; it only looks up children of the given view.
     */
    @NonNull
    public static IdStatusBinding bind(@NonNull View rootView) {
        int id;
        // Each back/front pair is looked up back first, in the order containers, previews, icons,
        // then text. On a null result, break leaves id set to that view's identifier. For example,
        // if previewIdFront is missing, id equals R.ViewIds.previewIdFront and the icon and text
        // lookups never run.
        missingId:
        {
            id = R.ViewIds.backIdStatusContainer;
            LinearLayout backIdStatusContainer = (LinearLayout) UiUtils.findChildViewById(rootView, id);
            if (backIdStatusContainer == null) break missingId;
            id = R.ViewIds.frontIdStatusContainer;
            LinearLayout frontIdStatusContainer = (LinearLayout) UiUtils.findChildViewById(rootView, id);
            if (frontIdStatusContainer == null) break missingId;
            id = R.ViewIds.previewIdBack;
            ImageView previewIdBack = (ImageView) UiUtils.findChildViewById(rootView, id);
            if (previewIdBack == null) break missingId;
            id = R.ViewIds.previewIdFront;
            ImageView previewIdFront = (ImageView) UiUtils.findChildViewById(rootView, id);
            if (previewIdFront == null) break missingId;
            id = R.ViewIds.totalFailureBackIdStatusIcon;
            ImageView totalFailureBackIdStatusIcon = (ImageView) UiUtils.findChildViewById(rootView, id);
            if (totalFailureBackIdStatusIcon == null) break missingId;
            id = R.ViewIds.totalFailureFrontIdStatusIcon;
            ImageView totalFailureFrontIdStatusIcon = (ImageView) UiUtils.findChildViewById(rootView, id);
            if (totalFailureFrontIdStatusIcon == null) break missingId;
            id = R.ViewIds.tvTotalFailureBackIdStatus;
            IncodeTextView tvTotalFailureBackIdStatus = (IncodeTextView) UiUtils.findChildViewById(rootView, id);
            if (tvTotalFailureBackIdStatus == null) break missingId;
            id = R.ViewIds.tvTotalFailureFrontIdStatus;
            IncodeTextView tvTotalFailureFrontIdStatus = (IncodeTextView) UiUtils.findChildViewById(rootView, id);
            if (tvTotalFailureFrontIdStatus == null) break missingId;
            // Reached only when all eight lookups succeed. The ConstraintLayout cast throws
            // ClassCastException if the caller passed a view of another type.
            return new IdStatusBinding(
                    (ConstraintLayout) rootView,
                    backIdStatusContainer,
                    frontIdStatusContainer,
                    previewIdBack,
                    previewIdFront,
                    totalFailureBackIdStatusIcon,
                    totalFailureFrontIdStatusIcon,
                    tvTotalFailureBackIdStatus,
                    tvTotalFailureFrontIdStatus
            );
        }
        // Resources are taken from the passed view, turning the stored numeric id into a readable
        // name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
