package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

/** Presenter of the signature form screens: the repository the signature goes to and the screen. */
public class BaseSignatureFormPresenter implements BaseSignatureFormContract.Presenter {
    protected final IncodeWelcomeRepository repository;
    protected final BaseSignatureFormContract.View view;

    public BaseSignatureFormPresenter(IncodeWelcomeRepository repository, BaseSignatureFormContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void onDestroy() {
    }
}
