package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.results.FaceLoginResult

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
