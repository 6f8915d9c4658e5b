/*
 * Inflates the geolocation screen and exposes its continue button, location icon, progress bar and
 * text views. It also exposes two ConstraintLayout Groups that the caller can switch between an
 * enabled and a disabled location state. The private constructor only stores references, and
 * inflate is the sole factory: it resolves nine required children in a fixed order before
 * constructing anything. A single labeled block with a shared id variable turns any missing child
 * into one NullPointerException naming it, so a returned binding has every field set. getRoot and
 * getRootLayout hand back the same ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class GeolocationBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final IncodeButton btnContinue;
    
    @NonNull
    public final ImageView ivLocation;
    
    @NonNull
    private ImageView ivLogoTop;
    
    /**
     * A Group controls the visibility of the views it references in the ConstraintLayout, so
     * changing this Group's visibility changes all of them together.
     */
    @NonNull
    public final Group locationDisabledGroup;
    
    @NonNull
    public final Group locationEnabledGroup;
    
    @NonNull
    public final ProgressBar progressBar;
    
    @NonNull
    public final IncodeTextView tvLocationDisabledLabel;
    
    @NonNull
    private IncodeTextView tvLocationEnabledLabel;
    
    @NonNull
    public final IncodeTextView tvLocationValue;
    
    private GeolocationBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final IncodeButton btnContinue,
            @NonNull final ImageView ivLocation,
            @NonNull final ImageView ivLogoTop,
            @NonNull final Group locationDisabledGroup,
            @NonNull final Group locationEnabledGroup,
            @NonNull final ProgressBar progressBar,
            @NonNull final IncodeTextView tvLocationDisabledLabel,
            @NonNull final IncodeTextView tvLocationEnabledLabel,
            @NonNull final IncodeTextView tvLocationValue
    ) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivLocation = ivLocation;
        this.ivLogoTop = ivLogoTop;
        this.locationDisabledGroup = locationDisabledGroup;
        this.locationEnabledGroup = locationEnabledGroup;
        this.progressBar = progressBar;
        this.tvLocationDisabledLabel = tvLocationDisabledLabel;
        this.tvLocationEnabledLabel = tvLocationEnabledLabel;
        this.tvLocationValue = tvLocationValue;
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
    public static GeolocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation uses no parent and does not attach, so the returned tree stays detached until
        // the caller adds it to a window or container.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_geolocation, null, false);
        int id;
        // Lookups run in declaration order, and the first null result breaks out with id naming
        // that view. For example, if locationEnabledGroup is absent, id equals
        // R.ViewIds.locationEnabledGroup and progressBar and the three text views are not
        // searched.
        missingId:
        {
            id = R.ViewIds.btnContinue;
            IncodeButton btnContinue = (IncodeButton) UiUtils.findChildViewById(root, id);
            if (btnContinue == null) break missingId;
            id = R.ViewIds.ivLocation;
            ImageView ivLocation = (ImageView) UiUtils.findChildViewById(root, id);
            if (ivLocation == null) break missingId;
            id = R.ViewIds.ivLogoTop;
            ImageView ivLogoTop = (ImageView) UiUtils.findChildViewById(root, id);
            if (ivLogoTop == null) break missingId;
            id = R.ViewIds.locationDisabledGroup;
            Group locationDisabledGroup = (Group) UiUtils.findChildViewById(root, id);
            if (locationDisabledGroup == null) break missingId;
            id = R.ViewIds.locationEnabledGroup;
            Group locationEnabledGroup = (Group) UiUtils.findChildViewById(root, id);
            if (locationEnabledGroup == null) break missingId;
            id = R.ViewIds.progressBar;
            ProgressBar progressBar = (ProgressBar) UiUtils.findChildViewById(root, id);
            if (progressBar == null) break missingId;
            id = R.ViewIds.tvLocationDisabledLabel;
            IncodeTextView tvLocationDisabledLabel = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (tvLocationDisabledLabel == null) break missingId;
            id = R.ViewIds.tvLocationEnabledLabel;
            IncodeTextView tvLocationEnabledLabel = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (tvLocationEnabledLabel == null) break missingId;
            id = R.ViewIds.tvLocationValue;
            IncodeTextView tvLocationValue = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (tvLocationValue == null) break missingId;
            // Reached only when all nine lookups returned non-null. The cast assumes the layout's
            // root element is a ConstraintLayout and throws ClassCastException otherwise.
            return new GeolocationBinding(
                    (ConstraintLayout) root,
                    btnContinue,
                    ivLocation,
                    ivLogoTop,
                    locationDisabledGroup,
                    locationEnabledGroup,
                    progressBar,
                    tvLocationDisabledLabel,
                    tvLocationEnabledLabel,
                    tvLocationValue
            );
        }
        // Runs only after a break and converts the stored numeric id into its resource name for
        // the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
