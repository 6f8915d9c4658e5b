package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

/**
 * Listener that receives a boolean with information that determines if the process was initiated successfully.
 */
@Keep
interface ProcessPaymentProofListener : BaseListener {

    /**
     * A callback that returns a boolean to determine if the process was initiated successfully or not.
     */
    fun onProcessInitiated(success: Boolean)

}
