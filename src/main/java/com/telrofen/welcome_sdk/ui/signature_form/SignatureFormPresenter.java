package com.telrofen.welcome_sdk.ui.signature_form;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.ui.signature_form.base.BaseSignatureFormContract;
import com.telrofen.welcome_sdk.ui.signature_form.base.BaseSignatureFormPresenter;

import java.io.File;

/** The signature form's presenter; the signature file goes to the server through the repository. */
public class SignatureFormPresenter extends BaseSignatureFormPresenter {

    public SignatureFormPresenter(IncodeWelcomeRepository repository, BaseSignatureFormContract.View view) {
        super(repository, view);
    }

    /** The server's answer to the signature upload (of file) as the form's result. */
    public static Object mapResponse(File file, ResponseSuccess response) {
        return new SignatureFormResult(response.isSuccess() ? ResultCode.SUCCESS : ResultCode.ERROR);
    }
}
