package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.telrofen.welcome_sdk.R;

/** View binding of activity_accept_video_selfie. */
public final class ActivityAcceptVideoSelfieBinding {
    private final View rootView;
    public final View closeButton;

    private ActivityAcceptVideoSelfieBinding(View rootView, View closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityAcceptVideoSelfieBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_accept_video_selfie, null, false);
        View closeButton = root.findViewById(R.id.closeButton);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.closeButton));
        }
        return new ActivityAcceptVideoSelfieBinding(root, closeButton);
    }
}
