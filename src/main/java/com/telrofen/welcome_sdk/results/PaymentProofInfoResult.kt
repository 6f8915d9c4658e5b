package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** Data read from a payment proof, in the order of the server's response fields. */
@Keep
class PaymentProofInfoResult(
    @JvmField val documentId: String?,
    @JvmField val cameraFacing: String?,
    @JvmField val language: String?,
    @JvmField val sessionToken: String?,
    @JvmField val cameraFacingMode: String?,
    @JvmField val idGlareThreshold: String?,
    @JvmField val recognitionThreshold: String?,
    @JvmField val commonConfig: String?,
    @JvmField val maskThreshold: String?,
    @JvmField val spoofThreshold: String?,
    @JvmField val selfieAutoCaptureTimeout: String?,
    @JvmField val showExitConfirmation: String?,
    @JvmField val idAutoCaptureTimeout: String?
)
