package com.telrofen.welcome_sdk.ui.signature_form;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.c.SignatureFormActivityBinding;
import com.telrofen.welcome_sdk.commons.ui.SignatureView;
import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.DispatchClickListener;
import com.telrofen.welcome_sdk.ui.signature_form.base.BaseSignatureFormActivity;

/** The signature form: the user signs on the pad; clear wipes the pad, done uploads the signature. */
public class SignatureFormActivity extends BaseSignatureFormActivity implements SignatureFormContract.View {
    SignatureFormPresenter presenter;
    SignatureFormActivityBinding binding;
    SignatureView signaturePad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignatureFormActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        signaturePad = binding.getRoot().findViewById(R.id.signature);
        presenter = new SignatureFormPresenter(getRepoInstance(), this);
        binding.btnClear.setOnClickListener(new DispatchClickListener(this, 1));
        binding.btnDone.setOnClickListener(new DispatchClickListener(this, 1));
    }

    /** One handler for the form's two buttons (DispatchClickListener's other kind), told apart by
     *  the clicked view: clear wipes the pad, done (the other one) uploads the signature. */
    public static void handleFormClick(SignatureFormActivity activity, View view) {
        if (view.getId() == R.id.btnClear) {
            activity.signaturePad.clear();
        } else {
            activity.presenter.uploadSignature();
        }
    }

    @Override
    public Bitmap getSignatureBitmap() {
        return signaturePad.getSignatureBitmap();
    }

    /** The upload has an answer: the form is done and closes (the copy has no signature bus to
     *  publish the result on). */
    @Override
    public void onUploadFinished(SignatureFormResult result) {
        closeScreen();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
