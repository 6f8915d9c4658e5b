package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class NfcScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString() = "NfcScanResult{resultCode=$resultCode}"
}
