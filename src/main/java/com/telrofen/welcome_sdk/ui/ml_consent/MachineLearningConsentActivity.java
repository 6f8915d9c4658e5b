package com.telrofen.welcome_sdk.ui.ml_consent;

import android.content.DialogInterface;
import android.view.View;

import com.telrofen.welcome_sdk.results.MachineLearningConsentResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.BaseActivity;

/** The machine-learning consent screen: shows the consent text and sends the user's answer. */
public class MachineLearningConsentActivity extends BaseActivity implements MachineLearningConsentContract.View {
    /** Set by MachineLearningConsentComponent.inject. */
    MachineLearningConsentPresenter presenter;

    /** The consent text the server gave. */
    String consent;

    @Override
    public void showConsent(String consent) {
        this.consent = consent;
    }

    /** The screen's continue button: the user signed the consent. */
    public static void handleClick(MachineLearningConsentActivity activity, View view) {
        activity.presenter.submitConsent(true);
    }

    /** The user confirmed leaving from the exit dialog: the module ends as cancelled. */
    public static void p(MachineLearningConsentActivity activity, DialogInterface dialog, int which) {
        activity.presenter.publishResult(new MachineLearningConsentResult(ResultCode.USER_CANCELLED));
    }
}
