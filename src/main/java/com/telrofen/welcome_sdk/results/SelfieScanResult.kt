package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** Result of the selfie scan. Scores are -1.0 when not computed. */
@Keep
class SelfieScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val spoofConfidence: Double = -1.0,
    @JvmField val isSpoofAttempt: Boolean? = null,
    @JvmField val recognitionConfidence: Double = -1.0,
    @JvmField val isFaceMatch: Boolean? = null,
    @JvmField val maskConfidence: Double = -1.0,
    @JvmField val isMaskDetected: Boolean? = null,
    @JvmField val croppedSelfieImgPath: String? = null,
    @JvmField val fullFrameSelfieImgPath: String? = null,
    @JvmField val status: Int = 9,
    @JvmField val customerId: String? = null,
    @JvmField val interviewId: String? = null,
    @JvmField val interviewToken: String? = null,
    @JvmField val token: String? = null,
    @JvmField val faceLoginResult: FaceLoginResult? = null
) : BaseResult(resultCode, error) {
    override fun toString() = "SelfieScanResult{resultCode=$resultCode, status=$status}"
}
