/*
 * Inflates the phone-number input layout and returns a binding holding its ConstraintLayout root,
 * the continue button, the phone-number edit text, a separator view and the title. inflate checks
 * the four children in order and builds the instance only when all are present; otherwise it
 * throws NullPointerException naming the first missing id.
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

public final class InputPhoneNumberFragmentBinding {

    private final ConstraintLayout rootView;

    public final IncodeButton btnContinue;

    public final IncodeEditText editTextPhoneNumber;

    private View separator;

    private IncodeTextView tvTitle;

    public static InputPhoneNumberFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent supplies layout parameters only and the caller
        // attaches the returned root.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_input_phone_number, viewGroup, false);
        int id = ViewIds.btnContinue;
        IncodeButton incodeButton = (IncodeButton) UiUtils.findChildViewById(inflate, id);
        if (incodeButton != null) {
            id = ViewIds.editTextPhoneNumber;
            IncodeEditText incodeEditText = (IncodeEditText) UiUtils.findChildViewById(inflate, id);
            if (incodeEditText != null) {
                // The separator is kept as a plain View, so no cast is applied and any view class
                // with this id passes the check.
                id = ViewIds.separator;
                View findChildViewById = UiUtils.findChildViewById(inflate, id);
                if (findChildViewById != null) {
                    id = ViewIds.tvTitle;
                    IncodeTextView incodeTextView = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                    if (incodeTextView != null) {
                        // The root cast to ConstraintLayout happens here, after all four lookups
                        // succeed.
                        return new InputPhoneNumberFragmentBinding((ConstraintLayout) inflate, incodeButton, incodeEditText, findChildViewById, incodeTextView);
                    }
                }
            }
        }
        // Reached when any lookup returns null; id still holds that lookup's id, which
        // getResourceName renders as package:type/entry.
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

    private InputPhoneNumberFragmentBinding(ConstraintLayout constraintLayout, IncodeButton incodeButton, IncodeEditText incodeEditText, View view, IncodeTextView incodeTextView) {
        this.rootView = constraintLayout;
        this.btnContinue = incodeButton;
        this.editTextPhoneNumber = incodeEditText;
        this.separator = view;
        this.tvTitle = incodeTextView;
    }
}
