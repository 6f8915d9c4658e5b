/*
 * Inflates the CURP confirmation layout and wraps its ConstraintLayout root plus six required
 * children in one object. The static inflate method is the only way to get an instance: it looks
 * the children up in a fixed order and calls the private constructor only after all six are found.
 * If any lookup comes back null it throws instead, so every view field of a returned binding is
 * non-null. Callers read the public view fields and attach the root returned by getRoot or
 * getRootLayout.
 */
package com.telrofen.welcome_sdk.c;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.UiUtils;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R.ViewIds;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class ConfirmCurpFragmentBinding {

    private final ConstraintLayout rootView;

    public final IncodeButton btnContinue;

    public final IncodeTextView btnGenerate;

    public final IncodeEditText editTextCurp;

    public final IncodeTextView tvError;

    private IncodeTextView tvNoCurp;

    private IncodeTextView tvTitle;

    /**
     * Passing false for attachToRoot means the parent only supplies layout parameters for the root
     * and the view is not added to it, so the caller must attach getRoot() itself. The inflated
     * root must be a ConstraintLayout or the cast before construction throws ClassCastException.
     */
    public static ConfirmCurpFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_confirm_curp, viewGroup, false);
        // id is overwritten before each lookup, so at the throw it holds the id that failed. For
        // example, if btnContinue and btnGenerate are found but editTextCurp is absent, id equals
        // ViewIds.editTextCurp and the message names that view.
        int id = ViewIds.btnContinue;
        IncodeButton incodeButton = (IncodeButton) UiUtils.findChildViewById(inflate, id);
        if (incodeButton != null) {
            id = ViewIds.btnGenerate;
            IncodeTextView incodeTextView = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
            if (incodeTextView != null) {
                id = ViewIds.editTextCurp;
                IncodeEditText incodeEditText = (IncodeEditText) UiUtils.findChildViewById(inflate, id);
                if (incodeEditText != null) {
                    id = ViewIds.tvError;
                    IncodeTextView incodeTextView2 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                    if (incodeTextView2 != null) {
                        id = ViewIds.tvNoCurp;
                        IncodeTextView incodeTextView3 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                        if (incodeTextView3 != null) {
                            id = ViewIds.tvTitle;
                            IncodeTextView incodeTextView4 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                            if (incodeTextView4 != null) {
                                // The root is cast only after all six children are confirmed, so a
                                // missing child is reported before any root type mismatch.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                return new ConfirmCurpFragmentBinding(constraintLayout, incodeButton, incodeTextView, incodeEditText, incodeTextView2, incodeTextView3, incodeTextView4);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a nested null check fails; getResourceName turns the int id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers can use its layout
     * API without casting.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    private ConfirmCurpFragmentBinding(ConstraintLayout constraintLayout, IncodeButton incodeButton, IncodeTextView incodeTextView, IncodeEditText incodeEditText, IncodeTextView incodeTextView2, IncodeTextView incodeTextView3, IncodeTextView incodeTextView4) {
        this.rootView = constraintLayout;
        this.btnContinue = incodeButton;
        this.btnGenerate = incodeTextView;
        this.editTextCurp = incodeEditText;
        this.tvError = incodeTextView2;
        this.tvNoCurp = incodeTextView3;
        this.tvTitle = incodeTextView4;
    }
}
