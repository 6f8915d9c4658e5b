package com.telrofen.welcome_sdk.ui.camera.selfie.recog_response_data;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/** Dialog with the recognition data of a selfie: the views its binding fills and its close button. */
public class RecogDataDialog extends DialogFragment {
    TextView txtSpoofConfidence;
    TextView txtBlurriness;
    TextView txtBrightness;

    void onBtnCloseClicked() {
        dismiss();
    }
}
