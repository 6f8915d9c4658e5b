package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class IdProcessResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField
    val ocrData: com.telrofen.welcome_sdk.IncodeWelcome.OCRData? = null
) : BaseResult(resultCode, error) {
    constructor(resultCode: ResultCode, ocrData: com.telrofen.welcome_sdk.IncodeWelcome.OCRData?) : this(resultCode, null, ocrData)

    override fun toString() = "IdProcessResult{resultCode=$resultCode, ocrData=$ocrData}"
}
