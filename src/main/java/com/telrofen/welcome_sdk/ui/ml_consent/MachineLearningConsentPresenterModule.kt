/*
 * Dagger module that provides the consent view given at construction to its presenter.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import dagger.Module
import dagger.Provides

@Module
class MachineLearningConsentPresenterModule(val view: MachineLearningConsentContract.View) {
    @Provides
    fun provideMachineLearningConsentView(): MachineLearningConsentContract.View {
        return view
    }
}
