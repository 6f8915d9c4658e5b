package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IdCategory

/** Result of matching the selfie against the ID; confidences are -1.0 when not computed. */
@Keep
class FaceMatchResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val idConfidence: Double = -1.0,
    @JvmField val nfcConfidence: Double = -1.0,
    @JvmField val idNfcConfidence: Double = -1.0,
    @JvmField val isFaceMatched: Boolean? = null,
    @JvmField val idCategory: IdCategory? = null,
    @JvmField val existingUser: Boolean = false,
    @JvmField val existingInterviewId: String? = null,
    @JvmField val nameMatched: Boolean = false
) : BaseResult(resultCode, error) {
    override fun toString() = "FaceMatchResult{resultCode=$resultCode, isFaceMatched=$isFaceMatched}"
}
