package com.telrofen.welcome_sdk.ui.curp_validation;

import com.telrofen.welcome_sdk.ui.BaseActivity;

/** The CURP validation screen, host of the CURP fragments. */
public class CurpValidationActivity extends BaseActivity implements CurpValidationContract.View {
    /** Injected by CurpValidationActivity_MembersInjector. */
    CurpValidationPresenter presenter;
}
