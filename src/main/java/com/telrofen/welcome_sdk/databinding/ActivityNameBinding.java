package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.telrofen.welcome_sdk.R;

/** View binding of activity_name. */
public final class ActivityNameBinding {
    private final View rootView;
    public final Button button;
    public final EditText nameInput;

    private ActivityNameBinding(View rootView, Button button, EditText nameInput) {
        this.rootView = rootView;
        this.button = button;
        this.nameInput = nameInput;
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityNameBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_name, null, false);
        Button button = root.findViewById(R.id.button);
        EditText nameInput = root.findViewById(R.id.nameInput);
        if (button == null || nameInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(button == null ? R.id.button : R.id.nameInput));
        }
        return new ActivityNameBinding(root, button, nameInput);
    }
}
