package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class UserConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField
    val isSuccess: Boolean = false
) : BaseResult(resultCode, error) {
    override fun toString() = "UserConsentResult{resultCode=$resultCode, isSuccess=$isSuccess}"
}
