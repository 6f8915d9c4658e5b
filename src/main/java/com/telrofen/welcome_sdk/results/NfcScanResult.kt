package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class NfcScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    /** The chip's DG1 (MRZ) and DG2 (face) groups as JSON; null when the scan did not read them. */
    var dg1Json: String? = null
    var dg2Json: String? = null

    override fun toString() = "NfcScanResult{resultCode=$resultCode}"
}
