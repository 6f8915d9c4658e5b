/*
 * Inflates the signature form layout without a parent and binds its ConstraintLayout root plus
 * seven required children: two buttons, a progress bar, a SignatureView and three text views.
 * inflate checks the children in a fixed order inside nested null checks and constructs the
 * binding only when all are present. Any missing child ends in a NullPointerException naming its
 * id, so the fields of a returned binding are never null.
 */
package com.telrofen.welcome_sdk.c;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.UiUtils;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R.ViewIds;
import com.telrofen.welcome_sdk.commons.ui.SignatureView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class SignatureFormActivityBinding {

    private final ConstraintLayout rootView;

    public final IncodeButton btnClear;

    public final IncodeButton btnDone;

    public final ProgressBar loader;

    private SignatureView signature;

    public final IncodeTextView tvDescription;

    public final IncodeTextView tvSignHere;

    public final IncodeTextView tvTitle;

    /**
     * Unlike the other inflate methods in this package that take a parent, this one takes only the
     * inflater and passes no parent.
     */
    public static SignatureFormActivityBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root gets no LayoutParams at inflation; the container it is later
        // placed in supplies them, and attachToRoot must stay false because there is nothing to
        // attach to.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_signature_form, null, false);
        // id is set before each lookup so the throw names the first failure; if btnClear and
        // btnDone exist but loader is missing, the message names loader.
        int id = ViewIds.btnClear;
        IncodeButton incodeButton = (IncodeButton) UiUtils.findChildViewById(inflate, id);
        if (incodeButton != null) {
            id = ViewIds.btnDone;
            IncodeButton incodeButton2 = (IncodeButton) UiUtils.findChildViewById(inflate, id);
            if (incodeButton2 != null) {
                id = ViewIds.loader;
                ProgressBar progressBar = (ProgressBar) UiUtils.findChildViewById(inflate, id);
                if (progressBar != null) {
                    id = ViewIds.signature;
                    // The cast to SignatureView runs before the null check, so a view of another
                    // class under this id throws ClassCastException rather than the missing-view
                    // message.
                    SignatureView signatureView = (SignatureView) UiUtils.findChildViewById(inflate, id);
                    if (signatureView != null) {
                        id = ViewIds.tvDescription;
                        IncodeTextView incodeTextView = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                        if (incodeTextView != null) {
                            id = ViewIds.tvSignHere;
                            IncodeTextView incodeTextView2 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                            if (incodeTextView2 != null) {
                                id = ViewIds.tvTitle;
                                IncodeTextView incodeTextView3 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                if (incodeTextView3 != null) {
                                    // The root is cast only after all seven children are
                                    // confirmed.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    return new SignatureFormActivityBinding(constraintLayout, incodeButton, incodeButton2, progressBar, signatureView, incodeTextView, incodeTextView2, incodeTextView3);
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
     * btnClear and btnDone share the IncodeButton type and the three text views share
     * IncodeTextView, so the argument order must match the call in inflate.
     */
    private SignatureFormActivityBinding(ConstraintLayout constraintLayout, IncodeButton incodeButton, IncodeButton incodeButton2, ProgressBar progressBar, SignatureView signatureView, IncodeTextView incodeTextView, IncodeTextView incodeTextView2, IncodeTextView incodeTextView3) {
        this.rootView = constraintLayout;
        this.btnClear = incodeButton;
        this.btnDone = incodeButton2;
        this.loader = progressBar;
        this.signature = signatureView;
        this.tvDescription = incodeTextView;
        this.tvSignHere = incodeTextView2;
        this.tvTitle = incodeTextView3;
    }
}
