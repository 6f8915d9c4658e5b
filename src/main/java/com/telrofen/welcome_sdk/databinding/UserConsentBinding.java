package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telrofen.welcome_sdk.R;

/** View binding of user_consent. */
public final class UserConsentBinding {
    private final View rootView;
    public final TextView title;
    public final TextView content;
    public final CheckBox consentCheckBox;
    public final Button confirmButton;
    public final Button cancelButton;

    private UserConsentBinding(View rootView, TextView title, TextView content, CheckBox consentCheckBox,
            Button confirmButton, Button cancelButton) {
        this.rootView = rootView;
        this.title = title;
        this.content = content;
        this.consentCheckBox = consentCheckBox;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    public View getRoot() {
        return rootView;
    }

    public static UserConsentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.user_consent, null, false);
        int[] ids = {R.id.title, R.id.content, R.id.consentCheckBox, R.id.confirmButton, R.id.cancelButton};
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        return new UserConsentBinding(root, root.findViewById(R.id.title), root.findViewById(R.id.content),
                root.findViewById(R.id.consentCheckBox), root.findViewById(R.id.confirmButton), root.findViewById(R.id.cancelButton));
    }
}
