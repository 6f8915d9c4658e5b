/*
 * Extends BaseResult with an isSuccess flag; Java callers may omit error and isSuccess, which then
 * default to null and false.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Holds extra data about machine learning consent
 */
@Keep
class MachineLearningConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField
    val isSuccess: Boolean = false
) : BaseResult(resultCode, error) {

    /**
     * The error is left out, and isSuccess is printed under both the status and isSuccess keys.
     */
    override fun toString() =
        "MachineLearningConsentResult{status=$isSuccess, resultCode=$resultCode, isSuccess=$isSuccess}"
}
