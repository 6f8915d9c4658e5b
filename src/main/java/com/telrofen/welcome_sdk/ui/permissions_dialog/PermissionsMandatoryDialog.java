package com.telrofen.welcome_sdk.ui.permissions_dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog that tells the user a permission is mandatory, with its image, title and subtitle
 * (RecordableActivity shows it for the microphone). The copy holds none of it: written from its
 * callers, which only build it, show it and route its button's click.
 */
public class PermissionsMandatoryDialog extends DialogFragment {
    private static final String ARG_IMAGE = "image";
    private static final String ARG_TITLE = "title";
    private static final String ARG_SUBTITLE = "subtitle";

    public static PermissionsMandatoryDialog newInstance(int imageResId, int titleResId, int subtitleResId) {
        PermissionsMandatoryDialog dialog = new PermissionsMandatoryDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGE, imageResId);
        args.putInt(ARG_TITLE, titleResId);
        args.putInt(ARG_SUBTITLE, subtitleResId);
        dialog.setArguments(args);
        return dialog;
    }

    /** The dialog's button: the user has read it, so it closes. */
    public static void onViewClicked(PermissionsMandatoryDialog dialog, View view) {
        dialog.dismiss();
    }
}
