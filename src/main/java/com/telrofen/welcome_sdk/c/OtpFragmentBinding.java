/*
 * Inflates the one-time-code entry layout, whose root is a ScrollView, and binds ten required
 * children into one object. inflate looks up each child by id inside nested null checks and calls
 * the private constructor only when all ten are present. On the first null it falls through to a
 * single throw that names the missing id, so a returned binding never holds a null view. Callers
 * use the public fields such as btnSubmit, otpInput and the text views, and attach the root from
 * getRoot or getRootLayout.
 */
package com.telrofen.welcome_sdk.c;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import app.core.UiUtils;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R.ViewIds;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OtpFragmentBinding {

    private final ScrollView rootView;

    public final IncodeButton btnSubmit;

    private ImageView ivLogoTop;

    private ProgressBar loader;

    public final OtpTextView otpInput;

    public final LinearLayout progressContainer;

    public final IncodeTextView txtBottom;

    public final IncodeTextView txtError;

    private IncodeTextView txtProgress;

    public final IncodeTextView txtSubtitle;

    public final IncodeTextView txtTitle;

    public static OtpFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout parameters; the caller
        // attaches getRoot() itself.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_otp, viewGroup, false);
        // id always holds the id of the current lookup; if btnSubmit, ivLogoTop and loader are
        // found but otpInput is absent, the throw names otpInput.
        int id = ViewIds.btnSubmit;
        IncodeButton incodeButton = (IncodeButton) UiUtils.findChildViewById(inflate, id);
        if (incodeButton != null) {
            id = ViewIds.ivLogoTop;
            ImageView imageView = (ImageView) UiUtils.findChildViewById(inflate, id);
            if (imageView != null) {
                id = ViewIds.loader;
                ProgressBar progressBar = (ProgressBar) UiUtils.findChildViewById(inflate, id);
                if (progressBar != null) {
                    id = ViewIds.otpInput;
                    // The cast to OtpTextView runs before the null check, so a view of another
                    // class under this id throws ClassCastException instead of the missing-view
                    // message.
                    OtpTextView otpTextView = (OtpTextView) UiUtils.findChildViewById(inflate, id);
                    if (otpTextView != null) {
                        id = ViewIds.progressContainer;
                        // progressContainer is a LinearLayout; txtProgress and loader are looked
                        // up separately from the root, not from this container.
                        LinearLayout linearLayout = (LinearLayout) UiUtils.findChildViewById(inflate, id);
                        if (linearLayout != null) {
                            id = ViewIds.txtBottom;
                            IncodeTextView incodeTextView = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                            if (incodeTextView != null) {
                                id = ViewIds.txtError;
                                IncodeTextView incodeTextView2 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                if (incodeTextView2 != null) {
                                    id = ViewIds.txtProgress;
                                    IncodeTextView incodeTextView3 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                    if (incodeTextView3 != null) {
                                        id = ViewIds.txtSubtitle;
                                        IncodeTextView incodeTextView4 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                        if (incodeTextView4 != null) {
                                            id = ViewIds.txtTitle;
                                            IncodeTextView incodeTextView5 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                            if (incodeTextView5 != null) {
                                                // The root is cast to ScrollView here, after all ten
                                                // children are found; a layout whose root is another
                                                // class fails with ClassCastException at this point.
                                                return new OtpFragmentBinding((ScrollView) inflate, incodeButton, imageView, progressBar, otpTextView, linearLayout, incodeTextView, incodeTextView2, incodeTextView3, incodeTextView4, incodeTextView5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Same object as getRoot, typed as ScrollView so callers can scroll it without casting.
     */
    public final ScrollView getRootLayout() {
        return this.rootView;
    }

    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Five parameters share the IncodeTextView type, so reordering them still compiles but binds
     * text views to the wrong fields; keep the order identical to the call in inflate.
     */
    private OtpFragmentBinding(ScrollView scrollView, IncodeButton incodeButton, ImageView imageView, ProgressBar progressBar, OtpTextView otpTextView, LinearLayout linearLayout, IncodeTextView incodeTextView, IncodeTextView incodeTextView2, IncodeTextView incodeTextView3, IncodeTextView incodeTextView4, IncodeTextView incodeTextView5) {
        this.rootView = scrollView;
        this.btnSubmit = incodeButton;
        this.ivLogoTop = imageView;
        this.loader = progressBar;
        this.otpInput = otpTextView;
        this.progressContainer = linearLayout;
        this.txtBottom = incodeTextView;
        this.txtError = incodeTextView2;
        this.txtProgress = incodeTextView3;
        this.txtSubtitle = incodeTextView4;
        this.txtTitle = incodeTextView5;
    }
}
