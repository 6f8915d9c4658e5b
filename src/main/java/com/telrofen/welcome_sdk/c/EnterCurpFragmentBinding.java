/*
 * Inflates the CURP entry layout and returns a binding holding its ConstraintLayout root and six
 * children: a continue button, an edit text and four IncodeTextViews, five of which are public.
 * inflate finds each child by id in a fixed order and constructs the binding only when none is
 * missing. Otherwise it throws NullPointerException naming the first id that could not be found,
 * so a returned binding never holds a null view.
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

public final class EnterCurpFragmentBinding {

    private final ConstraintLayout rootView;

    public final IncodeButton btnContinue;

    public final IncodeTextView btnGenerate;

    public final IncodeEditText editTextCurp;

    public final IncodeTextView tvError;

    public final IncodeTextView tvNoCurp;

    private IncodeTextView tvTitle;

    public static EnterCurpFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent is used only for the root's layout parameters because attachToRoot is false;
        // the caller adds getRoot() to the hierarchy.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_enter_curp, viewGroup, false);
        // Each step sets id before looking up, so the throw below reports the first missing view;
        // if only tvNoCurp is absent, five lookups succeed and the message names tvNoCurp.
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
                                // The root is cast to ConstraintLayout inline; a different root
                                // class in the layout throws ClassCastException here after every
                                // child was found.
                                return new EnterCurpFragmentBinding((ConstraintLayout) inflate, incodeButton, incodeTextView, incodeEditText, incodeTextView2, incodeTextView3, incodeTextView4);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing int id into a package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Same object as getRoot, returned with its ConstraintLayout type.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are positional and four share the IncodeTextView type, so their order must match
     * the call in inflate or views land in the wrong fields.
     */
    private EnterCurpFragmentBinding(ConstraintLayout constraintLayout, IncodeButton incodeButton, IncodeTextView incodeTextView, IncodeEditText incodeEditText, IncodeTextView incodeTextView2, IncodeTextView incodeTextView3, IncodeTextView incodeTextView4) {
        this.rootView = constraintLayout;
        this.btnContinue = incodeButton;
        this.btnGenerate = incodeTextView;
        this.editTextCurp = incodeEditText;
        this.tvError = incodeTextView2;
        this.tvNoCurp = incodeTextView3;
        this.tvTitle = incodeTextView4;
    }
}
