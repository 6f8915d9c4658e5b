package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.results.MachineLearningConsentResult

/**
 * Listener that receives a result with type [MachineLearningConsentResult]. Please check that class for more info.
 */
@Keep
interface MachineLearningConsentListener: BaseListener {
    fun onMachineLearningConsentCompleted(result: MachineLearningConsentResult)
}
