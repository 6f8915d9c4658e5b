/*
 * Dagger component contract that injects MachineLearningConsentActivity within an activity scope.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface MachineLearningConsentComponent {
    fun inject(activity: MachineLearningConsentActivity)
}
