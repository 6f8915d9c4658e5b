package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class ApproveResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField
    val isSuccess: Boolean = false,
    @JvmField
    val id: String? = null,
    @JvmField
    val token: String? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString() = "ApproveResult{resultCode=$resultCode, isSuccess=$isSuccess, id=$id}"
}
