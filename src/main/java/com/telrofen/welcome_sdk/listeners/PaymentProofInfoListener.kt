package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

/**
 * Listener that receives a result with type [PaymentProofInfoResult]. Please check that class for more info.
 */
@Keep
interface PaymentProofInfoListener: BaseListener {

    /**
     * Callback for [PaymentProofInfoResult]. You receive this callback when the action is completed
     */
    fun onPaymentProofInfoFetched(paymentProofInfoResult: PaymentProofInfoResult)

}
