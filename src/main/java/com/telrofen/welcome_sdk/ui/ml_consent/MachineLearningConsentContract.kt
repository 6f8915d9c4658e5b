/*
 * Pairs the consent presenter and view: the presenter loads consent text for a regulation,
 * language and type, submits the user's signed choice and publishes the outcome, while the view
 * only displays the text.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

object MachineLearningConsentContract {
    interface Presenter : BasePresenter {
        fun submitConsent(isSigned: Boolean)

        /**
         * Fetches consent by regulation type, language and type; its result must arrive before
         * submitConsent can send the matching identifier.
         */
        fun getConsent(regulationType: String, language: String, type: String)

        fun publishResult(machineLearningConsentResult: MachineLearningConsentResult)
    }

    interface View : BaseView {
        fun showConsent(consent: String)
    }
}
