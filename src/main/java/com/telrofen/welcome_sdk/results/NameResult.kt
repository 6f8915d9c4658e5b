/*
 * Extends BaseResult with an optional name; Java callers may omit error and name, which both
 * default to null.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Represents result with a name.
 */
@Keep
class NameResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField
    val name: String? = null
) : BaseResult(resultCode, error) {

    /**
     * The error is left out; a null name prints as the text null inside the quotes.
     */
    override fun toString() = "NameResult{name='$name', resultCode=$resultCode}"
}
