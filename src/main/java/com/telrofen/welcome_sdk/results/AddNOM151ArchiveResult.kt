package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class AddNOM151ArchiveResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString() = "AddNOM151ArchiveResult{resultCode=$resultCode}"
}
