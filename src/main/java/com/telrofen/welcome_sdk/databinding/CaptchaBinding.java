/*
 * Inflates the captcha screen layout and exposes its submit button, progress loader, OTP-style
 * entry field and text views as fields for the screen controller. The static inflate method is the
 * single entry point. It builds the view tree, resolves eight required children one after another,
 * and constructs the binding only after all are found. Any absent child stops the sequence and
 * raises a NullPointerException naming that child, so a binding never holds a null view. getRoot
 * and getRootScrollView return the same ScrollView object, typed for different callers.
 */
package com.telrofen.welcome_sdk.databinding;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class CaptchaBinding {
    @NonNull
    private final ScrollView rootView;
    
    @NonNull
    public final IncodeButton btnSubmit;
    
    @NonNull
    private ImageView ivLogoTop;
    
    @NonNull
    public final ProgressBar loader;
    
    @NonNull
    public final OtpTextView otpCaptcha;
    
    @NonNull
    public final IncodeTextView txtCaptcha;
    
    @NonNull
    private IncodeTextView txtCaptchaTitle;
    
    @NonNull
    public final IncodeTextView txtError;
    
    @NonNull
    public final IncodeTextView txtFeedback;
    
    private CaptchaBinding(
            @NonNull final ScrollView rootView,
            @NonNull final IncodeButton btnSubmit,
            @NonNull final ImageView ivLogoTop,
            @NonNull final ProgressBar loader,
            @NonNull final OtpTextView otpCaptcha,
            @NonNull final IncodeTextView txtCaptcha,
            @NonNull final IncodeTextView txtCaptchaTitle,
            @NonNull final IncodeTextView txtError,
            @NonNull final IncodeTextView txtFeedback
    ) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.ivLogoTop = ivLogoTop;
        this.loader = loader;
        this.otpCaptcha = otpCaptcha;
        this.txtCaptcha = txtCaptcha;
        this.txtCaptchaTitle = txtCaptchaTitle;
        this.txtError = txtError;
        this.txtFeedback = txtFeedback;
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
    public static CaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is created detached (null parent, attachToRoot false), so the caller must
        // attach it, for example as an activity's content view.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_captcha, null, false);
        int id;
        // id is updated before every lookup. On a miss, break skips the rest of the block and
        // leaves id pointing at the view that was not found. For example, if btnSubmit and
        // ivLogoTop resolve but loader does not, id equals R.ViewIds.loader and the later lookups
        // never run.
        missingId:
        {
            id = R.ViewIds.btnSubmit;
            IncodeButton btnSubmit = (IncodeButton) UiUtils.findChildViewById(root, id);
            if (btnSubmit == null) break missingId;
            id = R.ViewIds.ivLogoTop;
            ImageView ivLogoTop = (ImageView) UiUtils.findChildViewById(root, id);
            if (ivLogoTop == null) break missingId;
            id = R.ViewIds.loader;
            ProgressBar loader = (ProgressBar) UiUtils.findChildViewById(root, id);
            if (loader == null) break missingId;
            id = R.ViewIds.otpCaptcha;
            OtpTextView otpCaptcha = (OtpTextView) UiUtils.findChildViewById(root, id);
            if (otpCaptcha == null) break missingId;
            id = R.ViewIds.txtCaptcha;
            IncodeTextView txtCaptcha = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (txtCaptcha == null) break missingId;
            id = R.ViewIds.txtCaptchaTitle;
            IncodeTextView txtCaptchaTitle = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (txtCaptchaTitle == null) break missingId;
            id = R.ViewIds.txtError;
            IncodeTextView txtError = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (txtError == null) break missingId;
            id = R.ViewIds.txtFeedback;
            IncodeTextView txtFeedback = (IncodeTextView) UiUtils.findChildViewById(root, id);
            if (txtFeedback == null) break missingId;
            // The cast succeeds only if the layout's root element is a ScrollView; a different
            // root type would throw ClassCastException here rather than the missing-view error.
            return new CaptchaBinding(
                    (ScrollView) root,
                    btnSubmit,
                    ivLogoTop,
                    loader,
                    otpCaptcha,
                    txtCaptcha,
                    txtCaptchaTitle,
                    txtError,
                    txtFeedback
            );
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message is
        // readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
