package com.telrofen.welcome_sdk.data.remote.beans

/** The server's payment proof fields, read by PaymentProofInfoMapper. */
class ResponsePaymentProofInfo(
    private val documentId: String?,
    private val cameraFacing: String?,
    private val language: String?,
    private val sessionToken: String?,
    private val cameraFacingMode: String?,
    private val idGlareThreshold: String?,
    private val recognitionThreshold: String?,
    private val commonConfig: String?,
    private val maskThreshold: String?,
    private val spoofThreshold: String?,
    private val selfieAutoCaptureTimeout: String?,
    private val showExitConfirmation: String?,
    private val idAutoCaptureTimeout: String?
) {
    fun documentId() = documentId
    fun cameraFacing() = cameraFacing
    fun language() = language
    fun sessionToken() = sessionToken
    fun cameraFacingMode() = cameraFacingMode
    fun idGlareThreshold() = idGlareThreshold
    fun recognitionThreshold() = recognitionThreshold
    fun commonConfig() = commonConfig
    fun maskThreshold() = maskThreshold
    fun spoofThreshold() = spoofThreshold
    fun selfieAutoCaptureTimeout() = selfieAutoCaptureTimeout
    fun showExitConfirmation() = showExitConfirmation
    fun idAutoCaptureTimeout() = idAutoCaptureTimeout
}
