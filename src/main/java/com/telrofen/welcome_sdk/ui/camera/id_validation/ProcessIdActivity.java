package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.ui.BaseActivity;

/** The screen that processes the captured ID. */
public class ProcessIdActivity extends BaseActivity implements ProcessIdContract.View {
    /** Injected by ProcessIdActivity_MembersInjector. */
    ProcessIdPresenter mPresenter;
}
