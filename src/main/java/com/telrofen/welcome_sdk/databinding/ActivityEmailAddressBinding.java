package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.telrofen.welcome_sdk.R;

/** View binding of activity_email_address. */
public final class ActivityEmailAddressBinding {
    private final View rootView;
    public final Button continueButton;
    public final EditText emailInput;

    private ActivityEmailAddressBinding(View rootView, Button continueButton, EditText emailInput) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.emailInput = emailInput;
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityEmailAddressBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_email_address, null, false);
        Button continueButton = root.findViewById(R.id.continueButton);
        EditText emailInput = root.findViewById(R.id.emailInput);
        if (continueButton == null || emailInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(continueButton == null ? R.id.continueButton : R.id.emailInput));
        }
        return new ActivityEmailAddressBinding(root, continueButton, emailInput);
    }
}
