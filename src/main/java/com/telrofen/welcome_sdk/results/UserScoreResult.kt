package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.remote.beans.FacialRecognitionResults
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResults
import com.telrofen.welcome_sdk.data.remote.beans.IdVerificationResults
import com.telrofen.welcome_sdk.data.remote.beans.LivenessCheckResults
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus

/** Outcome of the user-score module, given to UserScoreListener and GetUserScoreListener; ResultsActivity adds the score. */
@Keep
class UserScoreResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val scoreText: String? = null,
    @JvmField val status: ResultsStatus? = null,
    @JvmField val idValidationResult: IdVerificationResults? = null,
    @JvmField val livenessResult: LivenessCheckResults? = null,
    @JvmField val faceRecognitionResult: FacialRecognitionResults? = null,
    @JvmField val extendedResult: Map<String, Any>? = null,
    @JvmField val governmentResult: GovernmentValidationResults? = null
) : BaseResult(resultCode, error) {
    override fun toString() = "UserScoreResult{resultCode=$resultCode}"
}
