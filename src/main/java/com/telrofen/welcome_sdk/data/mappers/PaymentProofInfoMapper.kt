/*
 * Copies the fields of a payment-proof response into a PaymentProofInfoResult, one getter per
 * constructor argument, with no conversion or checks.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

object PaymentProofInfoMapper {
    @JvmStatic
    fun toResult(response: ResponsePaymentProofInfo): PaymentProofInfoResult {
        // Arguments are positional, so this order must match the constructor's parameter order;
        // swapping two values of the same type, such as two thresholds, would still compile.
        val ret = PaymentProofInfoResult(
            response.documentId(),
            response.cameraFacing(),
            response.language(),
            response.sessionToken(),
            response.cameraFacingMode(),
            response.idGlareThreshold(),
            response.recognitionThreshold(),
            response.commonConfig(),
            response.maskThreshold(),
            response.spoofThreshold(),
            response.selfieAutoCaptureTimeout(),
            response.showExitConfirmation(),
            response.idAutoCaptureTimeout()
        )
        return ret
    }
}
