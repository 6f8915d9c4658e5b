package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** Outcome of the user-score module, given to UserScoreListener and GetUserScoreListener. */
@Keep
class UserScoreResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString() = "UserScoreResult{resultCode=$resultCode}"
}
