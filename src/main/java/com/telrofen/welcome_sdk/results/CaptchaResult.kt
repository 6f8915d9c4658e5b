package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class CaptchaResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString() = "CaptchaResult{resultCode=$resultCode}"
}
