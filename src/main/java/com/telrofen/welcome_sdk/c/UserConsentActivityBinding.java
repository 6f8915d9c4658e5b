/*
 * Inflates the user-consent layout without a parent and binds its ConstraintLayout root plus nine
 * required children, four of which are public: a cancel text view, a continue button, a checkbox
 * and the content and title text views. inflate walks the nine lookups in a fixed order and builds
 * the binding only when every one succeeds. The first missing view ends in a NullPointerException
 * naming its id, so the fields of a returned binding are never null. Callers use the public fields
 * and place the root returned by getRoot or getRootLayout.
 */
package com.telrofen.welcome_sdk.c;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.UiUtils;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R.ViewIds;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class UserConsentActivityBinding {

    private final ConstraintLayout rootView;

    /**
     * btnCancel is an IncodeTextView, not a button class, while btnContinue is an IncodeButton;
     * callers must use each through its own type.
     */
    public final IncodeTextView btnCancel;

    public final IncodeButton btnContinue;

    public final CheckBox checkBoxSign;

    private View divider;

    private View dividerBottom;

    private IncodeTextView placeHolderLabel;

    private ScrollView scrollContent;

    public final IncodeTextView textViewContent;

    public final IncodeTextView textViewTitle;

    /**
     * Takes only the inflater and passes a null parent, so the caller is responsible for placing
     * the returned root.
     */
    public static UserConsentActivityBinding inflate(LayoutInflater layoutInflater) {
        // With no parent the root gets no LayoutParams at inflation; its container supplies them
        // later.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_user_consent, null, false);
        // id is set before each lookup; if btnCancel, btnContinue and checkBoxSign exist but
        // divider is missing, the throw names divider and later views are not checked.
        int id = ViewIds.btnCancel;
        IncodeTextView incodeTextView = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
        if (incodeTextView != null) {
            id = ViewIds.btnContinue;
            IncodeButton incodeButton = (IncodeButton) UiUtils.findChildViewById(inflate, id);
            if (incodeButton != null) {
                id = ViewIds.checkBoxSign;
                CheckBox checkBox = (CheckBox) UiUtils.findChildViewById(inflate, id);
                if (checkBox != null) {
                    // The two dividers are stored as plain Views, so no cast applies and any view
                    // class under these ids passes.
                    id = ViewIds.divider;
                    View findChildViewById = UiUtils.findChildViewById(inflate, id);
                    if (findChildViewById != null) {
                        id = ViewIds.dividerBottom;
                        View findChildViewById2 = UiUtils.findChildViewById(inflate, id);
                        if (findChildViewById2 != null) {
                            id = ViewIds.placeHolderLabel;
                            IncodeTextView incodeTextView2 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                            if (incodeTextView2 != null) {
                                // scrollContent is a ScrollView nested inside the ConstraintLayout
                                // root; the root itself is not the scroll container.
                                id = ViewIds.scrollContent;
                                ScrollView scrollView = (ScrollView) UiUtils.findChildViewById(inflate, id);
                                if (scrollView != null) {
                                    id = ViewIds.textViewContent;
                                    IncodeTextView incodeTextView3 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                    if (incodeTextView3 != null) {
                                        id = ViewIds.textViewTitle;
                                        IncodeTextView incodeTextView4 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                        if (incodeTextView4 != null) {
                                            // The root is cast only after all nine children are
                                            // confirmed.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            return new UserConsentActivityBinding(constraintLayout, incodeTextView, incodeButton, checkBox, findChildViewById, findChildViewById2, incodeTextView2, scrollView, incodeTextView3, incodeTextView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id to its package:type/entry name.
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
     * Parameters are positional: the IncodeTextView for btnCancel comes first, and the two plain
     * Views and four IncodeTextViews must keep the order used in inflate or they bind to the wrong
     * fields.
     */
    private UserConsentActivityBinding(ConstraintLayout constraintLayout, IncodeTextView incodeTextView, IncodeButton incodeButton, CheckBox checkBox, View view, View view2, IncodeTextView incodeTextView2, ScrollView scrollView, IncodeTextView incodeTextView3, IncodeTextView incodeTextView4) {
        this.rootView = constraintLayout;
        this.btnCancel = incodeTextView;
        this.btnContinue = incodeButton;
        this.checkBoxSign = checkBox;
        this.divider = view;
        this.dividerBottom = view2;
        this.placeHolderLabel = incodeTextView2;
        this.scrollContent = scrollView;
        this.textViewContent = incodeTextView3;
        this.textViewTitle = incodeTextView4;
    }
}
