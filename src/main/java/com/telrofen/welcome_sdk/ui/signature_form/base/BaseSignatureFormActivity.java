package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.commons.ui.SignatureView;
import com.telrofen.welcome_sdk.ui.BaseActivity;

/** Base of the signature form screens: the signature pad that its binding looks up. */
public abstract class BaseSignatureFormActivity extends BaseActivity {
    SignatureView signatureView;

    /** Injected by BaseSignatureFormActivity_MembersInjector. */
    BaseSignatureFormPresenter mBaseSignatureFormPresenter;
}
