package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.FaceLoginResult

/** The server's reply to a face login; a login made only on the device carries just its id. */
@Keep
class ResponseFaceLogin @JvmOverloads constructor(@JvmField var transactionId: String? = null) {
    @JvmField var faceMatch: Boolean = false
    @JvmField var spoofAttempt: Boolean = false
    @JvmField var hasFaceMask: Boolean? = null

    /** A login answered on the device: only whether the face matched. */
    constructor(faceMatch: Boolean) : this() {
        this.faceMatch = faceMatch
    }
    @JvmField var customerId: String? = null
    @JvmField var interviewId: String? = null
    @JvmField var interviewToken: String? = null
    @JvmField var token: String? = null
}

private var resultCounterA = 0
private var resultCounterB = 1

fun ResponseFaceLogin.toFaceLoginResult(): FaceLoginResult {
    val result = FaceLoginResult(
        faceMatch,
        customerId,
        interviewId,
        interviewToken,
        token,
        transactionId
    )
    val step = resultCounterB + 23
    resultCounterA = step % 128
    val parity = step % 2
    return result
}
