package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** Common part of the module results: the outcome and the error behind it, if any. */
@Keep
open class BaseResult @JvmOverloads constructor(
    @JvmField val resultCode: ResultCode,
    @JvmField val error: Throwable? = null
) {
    override fun toString() = "BaseResult{resultCode=$resultCode, error=$error}"
}
